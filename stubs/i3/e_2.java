// Stand-in for Google Play Billing internals (the billing client, its service connection and
// result constants) under the short names the app uses. There is no billing service here: the
// client starts disconnected and every query reports no purchase.
package i3;

import android.os.Bundle;

/** The billing service: answers whether a billing API level supports a product type (0 = yes). */
public interface e_2 {
    int y(int apiLevel, String packageName, String type) throws android.os.RemoteException;

    int W0(int apiLevel, String packageName, String type, Bundle extraParams) throws android.os.RemoteException;
}
