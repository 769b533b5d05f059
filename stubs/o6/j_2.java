// Stand-in piece of the Google datatransport event store (renamed internals): a step run on a
// database or a cursor.
package o6;

public interface j_2 {
    Object apply(Object input);
}
