// Stand-in for Google Play Billing internals (the billing client, its service connection and
// result constants) under the short names the app uses. There is no billing service here: the
// client starts disconnected and every query reports no purchase.
package i3;

/** Told whether the connected service supports the newest billing features. */
public interface h_2 {
    void c(boolean supported);
}
