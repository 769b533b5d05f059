// Stand-in for Firebase components' Deferred.DeferredHandler under the short name the app uses:
// told once a deferred dependency becomes available.
package ha;

public interface a_2 {
    void b(c_2 provider);
}
