/* Stand-in for the Qonversion SDK (com.qonversion.android.sdk): billing answers unpaid here; no entitlement, an empty product list, and every purchase fails as billing is unavailable. */
package com.qonversion.android.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.qonversion.android.sdk.dto.QonversionError;
import com.qonversion.android.sdk.dto.QonversionErrorCode;
import com.qonversion.android.sdk.dto.entitlements.QEntitlement;
import com.qonversion.android.sdk.dto.products.QProduct;
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback;
import com.qonversion.android.sdk.listeners.QonversionProductsCallback;
import java.util.Collections;
import java.util.Map;

/** Answers (posted to the main thread): no entitlements, no products, purchases unavailable. */
public final class Qonversion {
    private static final Qonversion INSTANCE = new Qonversion();
    private static QonversionConfig config;

    private Qonversion() {}

    /**
     * This only stores the config, while the real SDK also starts its launch and user setup here.
     */
    public static Qonversion initialize(QonversionConfig qonversionConfig) {
        config = qonversionConfig;
        return INSTANCE;
    }

    public static Qonversion getSharedInstance() { return INSTANCE; }

    public static QonversionConfig getConfig() { return config; }

    /**
     * This always reports an empty entitlement map without any request, whereas the real SDK asks
     * its backend and can return the user's entitlements.
     */
    public void checkEntitlements(final QonversionEntitlementsCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() { callback.onSuccess(Collections.<String, QEntitlement>emptyMap()); }
        });
    }

    public void restore(QonversionEntitlementsCallback callback) { checkEntitlements(callback); }

    public void products(final QonversionProductsCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() { callback.onSuccess(Collections.<String, QProduct>emptyMap()); }
        });
    }

    public void purchase(Activity activity, QProduct product, final QonversionEntitlementsCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(new QonversionError(QonversionErrorCode.BillingUnavailable, "Billing is not available on this device."));
            }
        });
    }

    /**
     * This does nothing here, whereas the real SDK sends the store's purchases to its backend.
     */
    public void syncPurchases() {}
}
