// Stand-in for Google Play Core in-app updates: InstallStateUpdatedListener, told of download and
// install progress. No install ever runs here, so it is never called.
package listeners;

public interface PurchaseStateListener {
    void onStateUpdate(int installStatus);
}
