/* Stand-in for the Qonversion SDK (com.qonversion.android.sdk): billing answers unpaid here; no entitlement, an empty product list, and every purchase fails as billing is unavailable. */
package com.qonversion.android.sdk.listeners;

import com.qonversion.android.sdk.dto.QonversionError;
import com.qonversion.android.sdk.dto.entitlements.QEntitlement;
import java.util.Map;

public interface QonversionEntitlementsCallback {
    void onSuccess(Map<String, QEntitlement> entitlements);
    void onError(QonversionError error);
}
