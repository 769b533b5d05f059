// Stand-in for Google Play Billing internals (the billing client, its service connection and
// result constants) under the short names the app uses. There is no billing service here: the
// client starts disconnected and every query reports no purchase.
package i3;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/** The billing client state: connection state, service and the feature levels it supports. */
public class d_2 {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected. */
    public int a = 0;
    public h_2 d;
    public Context e;
    /** The bound billing service, null while disconnected. */
    public e_2 g;
    /** Subscriptions supported. */
    public boolean i;
    /** Highest in-app billing API level supported. */
    public int j;
    public boolean k, l, m, n, o, p, q, r, s, t;
    /** Log entries recorded by the client. */
    public final List<Object> log = new ArrayList<>();

    public d_2(Context context) {
        this.e = context;
    }

    /** Records a log entry. */
    public void s(Object entry) {
        log.add(entry);
    }

    /** Records a failure log entry (may be null when it could not be built). */
    public void r(Object entry) {
        if (entry != null) log.add(entry);
    }
}
