/* Stand-in for Play Billing internals (com.google.android.gms.internal.play_billing), as the shrunk multi-role classes name them: the billing logger and its log records; no billing service runs here. */
package com.google.android.gms.internal.play_billing;

/** A billing result record: response code, debug message, error code and error message. */
public final class zzgk {
    public int responseCode;
    public String debugMessage = "";
    public int errorCode;
    public String errorMessage = "";

    public static zzdg q() { return new zzdg(new zzgk()); }

    public static void m(zzgk r, int code) { r.responseCode = code; }
    public static void n(zzgk r, String message) { r.debugMessage = message; }
    public static void p(zzgk r, int code) { r.errorCode = code; }
    public static void o(zzgk r, String message) { r.errorMessage = message; }
}
