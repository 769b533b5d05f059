/*
 * Handles every tap on the premium banner by dispatching on an action code fixed at construction.
 * Codes 0 to 2 change the highlighted option. Code 3 starts the purchase that matches the static
 * PremiumBannerView.layoutMode, read at tap time. Code 4 asks the host to close the banner, and 5,
 * 6 and any other code open a web page through an ACTION_VIEW intent. Purchase and close run only
 * when the banner's premiumCallbacks is set.
 */
package app.premium.promo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.core.adslib.sdk.purchase.QonversionUtils;
import com.velreza.liveradar.weathermap.ui.premium.PremiumActivity;

public final class PremiumOptionClickListener implements View.OnClickListener {
    public final int action;
    public final PremiumBannerView bannerView;

    public PremiumOptionClickListener(PremiumBannerView bannerView, int action) {
        this.action = action;
        this.bannerView = bannerView;
    }

    @Override
    public final void onClick(View view) {
        PremiumBannerView banner = this.bannerView;
        switch (this.action) {
            case 0:
                banner.setLayoutDefault();
                return;
            case 1:
                banner.setLayoutHighlight();
                return;
            case 2:
                banner.setLayoutAlternate();
                return;
            case 3:
                PremiumCallbacks callbacks;
                // Mode 0 buys yearly, 1 monthly and 2 the one-time product; any other value falls
                // back to yearly. For example, after a tap on the third container the mode is 2,
                // so the one-time purchase starts.
                switch (PremiumBannerView.layoutMode) {
                    case 0:
                        callbacks = banner.premiumCallbacks;
                        if (callbacks != null) {
                            // The cast throws ClassCastException if the callbacks object isn't a
                            // PremiumActivity. The activity is passed as both arguments.
                            PremiumActivity activity = (PremiumActivity) callbacks;
                            QonversionUtils.onSubscriptionYearlySale(activity, activity);
                            return;
                        }
                        return;
                    case 1:
                        callbacks = banner.premiumCallbacks;
                        if (callbacks != null) {
                            PremiumActivity activity = (PremiumActivity) callbacks;
                            QonversionUtils.onSubscriptionMonthlySale(activity, activity);
                            return;
                        }
                        return;
                    case 2:
                        callbacks = banner.premiumCallbacks;
                        if (callbacks != null) {
                            PremiumActivity activity = (PremiumActivity) callbacks;
                            QonversionUtils.onPurchaseOnetimeProductSale(activity, activity);
                            return;
                        }
                        return;
                    default:
                        callbacks = banner.premiumCallbacks;
                        if (callbacks != null) {
                            PremiumActivity activity = (PremiumActivity) callbacks;
                            QonversionUtils.onSubscriptionYearlySale(activity, activity);
                            return;
                        }
                        return;
                }
            case 4:
                PremiumCallbacks closeCallbacks = banner.premiumCallbacks;
                if (closeCallbacks != null) {
                    ((PremiumActivity) closeCallbacks).closePremium(true);
                    return;
                }
                return;
            case 5:
                // Uses the context the banner was built with; startActivity throws
                // ActivityNotFoundException when no app can view the address.
                Context policyContext = banner.context;
                Intent policyIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://sites.google.com/view/develop-policy/"));
                policyContext.startActivity(policyIntent);
                return;
            case 6:
                Context subscriptionsContext = banner.context;
                // A tap on the restore button opens the store's subscription account page rather
                // than calling the purchase helper.
                Intent subscriptionsIntent = new Intent("android.intent.action.VIEW");
                subscriptionsIntent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                subscriptionsContext.startActivity(subscriptionsIntent);
                return;
            // Code 7, the footnote, lands here, as would any unexpected code, and opens a help
            // page.
            default:
                Context helpContext = banner.context;
                helpContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://support.google.com/googleplay/answer/2479637")));
                return;
        }
    }
}
