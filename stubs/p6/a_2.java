// Stand-in for Google datatransport's SynchronizationGuard.CriticalSection under the short name
// the app uses: work run while the store is locked.
package p6;

public interface a_2 {
    Object execute();
}
