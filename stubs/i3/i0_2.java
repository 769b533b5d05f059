// Stand-in for Google Play Billing internals (the billing client, its service connection and
// result constants) under the short names the app uses. There is no billing service here: the
// client starts disconnected and every query reports no purchase.
package i3;

/** Billing result constants. */
public final class i0_2 {
    private i0_2() {
    }

    /** Billing service unavailable (response code 2). */
    public static final m_2 a = new m_2(2, "Billing service unavailable on device.");
    /** OK (response code 0). */
    public static final m_2 k = new m_2(0, "");
}
