/*
 * Serves as both the subscription and the in-app purchase event data source. The index chooses
 * which AppsFlyerTrackUtils builder supplies the extra event values.
 */
package com.core.adslib.sdk.common.appflyers;

import com.appsflyer.api.PurchaseClient;

import java.util.List;
import java.util.Map;

public final class PurchaseEventDataSource
        implements PurchaseClient.SubscriptionPurchaseEventDataSource,
        PurchaseClient.InAppPurchaseEventDataSource {
    public final int index;

    public PurchaseEventDataSource(int index) {
        this.index = index;
    }


    /**
     * Index 0 gives subscription events and any other value gives in-app events; initAppFlyer
     * passes 0 and 1.
     */
    @Override
    public final Map onNewPurchases(List purchases) {
        switch (index) {
            case 0:
                return AppFlyerTrackUtils.subscriptionPurchaseEvents(purchases);
            default:
                return AppFlyerTrackUtils.inAppPurchaseEvents(purchases);
        }
    }
}
