// Stand-in for Google datatransport's uploader (it holds the event store and the client-health
// store) under the short name the app uses.
package n6;

public class i_2 {
    /** The event store. */
    public final Object c;
    /** The client-health metrics store. */
    public final Object i;

    public i_2(Object eventStore, Object clientHealthStore) {
        this.c = eventStore;
        this.i = clientHealthStore;
    }
}
