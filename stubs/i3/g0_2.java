// Stand-in for Google Play Billing internals (the billing client, its service connection and
// result constants) under the short names the app uses. There is no billing service here: the
// client starts disconnected and every query reports no purchase.
package i3;

/** Builds billing log payloads. */
public final class g0_2 {
    private g0_2() {
    }

    /** A log entry for the given event type. */
    public static Object b(int eventType) {
        return "billing-event:" + eventType;
    }
}
