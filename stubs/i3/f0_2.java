// Stand-in for Google Play Billing internals (the billing client, its service connection and
// result constants) under the short names the app uses. There is no billing service here: the
// client starts disconnected and every query reports no purchase.
package i3;

/** The connection to the billing service: reports the setup result once. */
public class f0_2 {
    /** Lock guarding b. */
    public final Object a = new Object();
    /** Set once the connection was dropped; then no result is reported. */
    public boolean b;
    public final d_2 d;
    /** The result reported by a(), null until then. */
    public m_2 result;

    public f0_2(d_2 client) {
        this.d = client;
    }

    /** Reports the setup result once. */
    public void a(m_2 setupResult) {
        synchronized (a) {
            if (b || result != null) return;
            result = setupResult;
        }
    }
}
