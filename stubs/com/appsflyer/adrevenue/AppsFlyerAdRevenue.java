/* Stand-in for the AppsFlyer SDK (com.appsflyer): attribution and purchase tracking send nothing; no conversion data ever arrives. */
package com.appsflyer.adrevenue;

import android.app.Application;
import android.content.Context;
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;
import java.util.Currency;
import java.util.Map;

public class AppsFlyerAdRevenue {
    private static boolean initialized;

    private AppsFlyerAdRevenue() {}

    public static void initialize(AppsFlyerAdRevenue adRevenue) { initialized = adRevenue != null; }

    public static boolean isInitialized() { return initialized; }

    /**
     * Drops every argument in this stub, where the AppsFlyer ad-revenue SDK would send the revenue
     * event to AppsFlyer.
     */
    public static void logAdRevenue(String monetizationNetwork, MediationNetwork mediationNetwork,
                                    Currency currency, Double revenue, Map<String, String> extras) {}

    public static class Builder {
        public Builder(Context context) {}

        public Builder(Application application) {}

        public AppsFlyerAdRevenue build() { return new AppsFlyerAdRevenue(); }
    }
}
