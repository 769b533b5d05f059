/* Stand-in for Play Billing internals (com.google.android.gms.internal.play_billing), as the shrunk multi-role classes name them: the billing logger and its log records; no billing service runs here. */
package com.google.android.gms.internal.play_billing;

/** A log-record builder: e() readies the record in b for a change, c() gives the built record. */
public final class zzdg {
    public final Object b;

    zzdg(Object record) { this.b = record; }

    public void e() {}

    public Object c() { return b; }
}
