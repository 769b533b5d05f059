/* Stand-in for Play Core app update (com.google.android.play.core.install): an install state as the update broadcast reports it; no update is ever installed here. */
package com.google.android.play.core.install;

/**
 * Holds one install state, fixed at construction, and hands each field back unchanged, with a
 * readable toString.
 */
public final class zza extends InstallState {
    private final int status;
    private final long downloaded;
    private final long total;
    private final int errorCode;
    private final String packageName;

    public zza(int status, long downloaded, long total, int errorCode, String packageName) {
        this.status = status;
        this.downloaded = downloaded;
        this.total = total;
        this.errorCode = errorCode;
        this.packageName = packageName;
    }

    @Override public int installStatus() { return status; }
    @Override public long bytesDownloaded() { return downloaded; }
    @Override public long totalBytesToDownload() { return total; }
    @Override public int installErrorCode() { return errorCode; }
    @Override public String packageName() { return packageName; }

    @Override
    public String toString() {
        return "InstallState{installStatus=" + status + ", bytesDownloaded=" + downloaded + ", totalBytesToDownload="
                + total + ", installErrorCode=" + errorCode + ", packageName=" + packageName + "}";
    }
}
