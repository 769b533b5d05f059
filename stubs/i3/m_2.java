// Stand-in for Google Play Billing internals (the billing client, its service connection and
// result constants) under the short names the app uses. There is no billing service here: the
// client starts disconnected and every query reports no purchase.
package i3;

/** A billing result: a response code and a debug message. */
public final class m_2 {
    /** Response code (0 is OK). */
    public final int a;
    /** Debug message. */
    public final String b;

    public m_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
