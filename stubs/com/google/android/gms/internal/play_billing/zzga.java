/* Stand-in for Play Billing internals (com.google.android.gms.internal.play_billing), as the shrunk multi-role classes name them: the billing logger and its log records; no billing service runs here. */
package com.google.android.gms.internal.play_billing;

/** A billing log entry: the result record and the reason it was logged. */
public final class zzga {
    public zzgk result;
    public int reason;

    public static zzdg p() { return new zzdg(new zzga()); }

    public static void n(zzga e, zzgk result) { e.result = result; }
    public static void o(zzga e, int reason) { e.reason = reason; }
}
