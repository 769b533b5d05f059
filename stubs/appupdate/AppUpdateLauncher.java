// Stand-in for Google Play Core in-app updates: the flow launcher an AppUpdateManager keeps. It is
// only ever reached when an update is available, which never happens here.
package appupdate;

public final class AppUpdateLauncher {
}
