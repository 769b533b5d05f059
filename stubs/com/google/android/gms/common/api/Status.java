/* Stand-in for Google Play services base (com.google.android.gms.common): no Play services here; a client never connects to a service, and these types carry only what the code reads. */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

/** A status code (a), message and optional resolution. */
public final class Status implements Result {
    public static final Status RESULT_SUCCESS = new Status(0);

    public final int a;
    public final String b;
    public final PendingIntent c;

    public Status(int statusCode) { this(statusCode, null, null); }

    public Status(int statusCode, String message) { this(statusCode, message, null); }

    public Status(int statusCode, String message, PendingIntent resolution) {
        this.a = statusCode;
        this.b = message;
        this.c = resolution;
    }

    public int getStatusCode() { return a; }
    public String getStatusMessage() { return b; }
    public boolean isSuccess() { return a <= 0; }
    public boolean hasResolution() { return c != null; }

    @Override
    public Status getStatus() { return this; }

    /** Starts the resolution if there is one; a status without one does nothing. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (c != null) {
            activity.startIntentSenderForResult(c.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }

    @Override
    public String toString() { return "Status{statusCode=" + a + ", message=" + b + "}"; }
}
