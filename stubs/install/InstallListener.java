// Stand-in for Google Play Core in-app updates: InstallStateUpdatedListener, told of download and
// install progress. No install ever runs here, so nothing calls it.
package install;

public interface InstallListener {
    default void onStateUpdate(int installStatus) {
    }
}
