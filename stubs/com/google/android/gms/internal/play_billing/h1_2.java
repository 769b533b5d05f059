/* Stand-in for Play Billing internals (com.google.android.gms.internal.play_billing), as the shrunk multi-role classes name them: the billing logger and its log records; no billing service runs here. */
package com.google.android.gms.internal.play_billing;

import android.content.Intent;

/** A billing response intent as the quote parser receives it. */
public final class h1_2 {
    public final Intent intent;

    public h1_2(Intent intent) { this.intent = intent; }
}
