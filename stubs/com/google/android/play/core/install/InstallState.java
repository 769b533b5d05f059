/* Stand-in for Play Core app update (com.google.android.play.core.install): an install state as the update broadcast reports it; no update is ever installed here. */
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();
    public abstract long bytesDownloaded();
    public abstract long totalBytesToDownload();
    public abstract int installErrorCode();
    public abstract String packageName();
}
