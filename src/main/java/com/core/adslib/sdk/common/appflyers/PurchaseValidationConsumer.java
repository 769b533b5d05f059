/*
 * Handles each entry of a validation result map by passing the key and value to the matching
 * listener's static handler. The index decides how the value is cast, so it must match the map's
 * value type or the cast throws ClassCastException.
 */
package com.core.adslib.sdk.common.appflyers;

import com.appsflyer.internal.models.InAppPurchaseValidationResult;
import com.appsflyer.internal.models.SubscriptionValidationResult;

import java.util.function.BiConsumer;

public final class PurchaseValidationConsumer implements BiConsumer {
    public final int index;

    public PurchaseValidationConsumer(int index) {
        this.index = index;
    }

    @Override
    public final void accept(Object s, Object value) {
        // InAppValidationListener uses index 0 (in-app results); SubscriptionValidationListener
        // uses index 1, which takes the default branch (subscription results).
        switch (index) {
            case 0:
                InAppValidationListener.handleInAppValidationResult((String) s,
                        (InAppPurchaseValidationResult) value);
                return;
            default:
                SubscriptionValidationListener.handleSubscriptionValidationResult((String) s,
                        (SubscriptionValidationResult) value);
        }
    }
}
