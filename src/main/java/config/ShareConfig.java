package config;

import android.content.Context;

import com.core.adslib.sdk.openbeta.AdsTestUtils;

/**
 * Chooses how the share button of the currently screen shares the app. Users who have bought the
 * app share at once; the others go through the share screen, which counts their shares.
 */
public final class ShareConfig {
    private ShareConfig() {
    }

    public static boolean shouldShareDirectly(Context context) {
        return AdsTestUtils.isInAppPurchase(context);
    }
}
