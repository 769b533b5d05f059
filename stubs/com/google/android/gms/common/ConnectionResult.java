/* Stand-in for Google Play services base (com.google.android.gms.common): no Play services here; a client never connects to a service, and these types carry only what the code reads. */
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;
    public static final int API_UNAVAILABLE = 16;

    private final int errorCode;
    private final PendingIntent resolution;
    private final String errorMessage;

    public ConnectionResult(int errorCode) { this(errorCode, null, null); }

    public ConnectionResult(int errorCode, PendingIntent resolution, String errorMessage) {
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
    public PendingIntent getResolution() { return resolution; }
    public boolean hasResolution() { return resolution != null; }
    public boolean isSuccess() { return errorCode == SUCCESS; }

    @Override
    public String toString() { return "ConnectionResult{statusCode=" + errorCode + ", message=" + errorMessage + "}"; }
}
