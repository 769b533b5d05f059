/* Stand-in for the AppsFlyer SDK (com.appsflyer): attribution and purchase tracking send nothing; no conversion data ever arrives. */
package com.appsflyer.api;

import android.content.Context;
import com.appsflyer.internal.models.InAppPurchaseValidationResult;
import com.appsflyer.internal.models.SubscriptionValidationResult;
import java.util.List;
import java.util.Map;

/** Observes no transactions: with no billing here there are none to see. */
public interface PurchaseClient {
    void startObservingTransactions();
    void stopObservingTransactions();

    interface SubscriptionPurchaseEventDataSource {
        Map onNewPurchases(List purchases);
    }

    interface InAppPurchaseEventDataSource {
        Map onNewPurchases(List purchases);
    }

    interface SubscriptionPurchaseValidationResultListener {
        void onResponse(Map<String, ? extends SubscriptionValidationResult> result);
        void onFailure(String message, Throwable error);
    }

    interface InAppPurchaseValidationResultListener {
        void onResponse(Map<String, ? extends InAppPurchaseValidationResult> result);
        void onFailure(String message, Throwable error);
    }

    final class Builder {
        private boolean observing;

        public Builder(Context context, Store store) {}

        public Builder logSubscriptions(boolean log) { return this; }
        public Builder autoLogInApps(boolean log) { return this; }
        public Builder setSandbox(boolean sandbox) { return this; }
        public Builder setSubscriptionPurchaseEventDataSource(SubscriptionPurchaseEventDataSource source) { return this; }
        public Builder setInAppPurchaseEventDataSource(InAppPurchaseEventDataSource source) { return this; }
        public Builder setSubscriptionValidationResultListener(SubscriptionPurchaseValidationResultListener listener) { return this; }
        public Builder setInAppValidationResultListener(InAppPurchaseValidationResultListener listener) { return this; }

        /**
         * Returns a client whose start and stop do nothing, and each setter above ignores its
         * argument, whereas AppsFlyer's purchase connector observes billing transactions and logs
         * or validates them.
         */
        public PurchaseClient build() {
            return new PurchaseClient() {
                @Override
                public void startObservingTransactions() {}

                @Override
                public void stopObservingTransactions() {}
            };
        }
    }
}
