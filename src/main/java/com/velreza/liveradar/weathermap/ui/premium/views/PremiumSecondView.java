/*
 * Renders a premium purchase screen inside a PremiumActivity and turns taps into purchase, close,
 * policy or subscription-management actions. The constructor stores the activity and the
 * AppPurchases data, then inflates the layout. attachToActivity fills in the policy text and, when
 * purchase data is present, the prices and trial labels. Click handlers cast the stored context
 * back to PremiumActivity, and the constructor's parameter type guarantees that cast.
 */
package com.velreza.liveradar.weathermap.ui.premium.views;


import com.velreza.liveradar.weathermap.R;
import text.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseCustomView;

import app.binding.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.purchase.AppPurchases;
import com.core.adslib.sdk.purchase.QonversionUtils;
import com.facebook.internal.p_2;
import com.velreza.liveradar.weathermap.ui.premium.PremiumActivity;

import listener.GlobalLayoutListener;

public class PremiumSecondView extends BaseCustomView {
    /**
     * Source of the prices and the trial state. It may be null, in which case attachToActivity
     * sets only the policy text.
     */
    public final AppPurchases appPurchases;

    @BindView
    ImageView btnCloseIAP;
    /**
     * The PremiumActivity passed to the constructor, kept as a Context; every handler casts it
     * back.
     */
    public final Context context;

    @BindView
    ImageView ivLine;

    @BindView
    TextView tvPriceLifeTime;

    @BindView
    TextView tvRenewFreeTrial;

    @BindView
    TextView tvSaveYearly;

    @BindView
    TextView tvSkipIAP;

    @BindView
    TextView tvSubscriptionMonthly;

    @BindView
    TextView tvTheSubs;

    @BindView
    TextView tvTitleTrial;

    @BindView
    TextView tvYearlyPrice;

    @BindView
    ViewGroup viewTrial;

    public PremiumSecondView(PremiumActivity premiumActivity, AppPurchases appPurchases) {
        super(premiumActivity);
        this.appPurchases = appPurchases;
        this.context = premiumActivity;
        inflateLayout();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_premium_second;
    }

    @OnClick
    public void onCloseIAP() {
        // Closing is handed to the activity along with its own isAppOpen flag.
        PremiumActivity premiumActivity = (PremiumActivity) this.context;
        premiumActivity.closePremium(premiumActivity.isAppOpen);
    }

    @OnClick
    public void onViewClicked(View view) {
        Context context;
        String format;
        // Dispatch order: tvManageSubscriptions goes to the bottom block and tvTermsPolicy to the
        // privacy block. The three purchase ids go to QonversionUtils, and any other id returns
        // without doing anything.
        int id = view.getId();
        if (id != R.id.tvManageSubscriptions) {
            if (id != R.id.tvTermsPolicy) {
                switch (id) {
                    case R.id.btnOnetimePurchase:
                        PremiumActivity premiumActivity = (PremiumActivity) this.context;
                        // Each purchase call passes the same activity for both arguments.
                        QonversionUtils.onPurchaseOnetimeProduct(premiumActivity, premiumActivity);
                        return;
                    // A tap on the trial container starts onSubscriptionMonthly.
                    case R.id.viewTrial:
                        PremiumActivity premiumActivity2 = (PremiumActivity) this.context;
                        QonversionUtils.onSubscriptionMonthly(premiumActivity2, premiumActivity2);
                        return;
                    case R.id.btnSubscriptionYearly:
                        PremiumActivity premiumActivity3 = (PremiumActivity) this.context;
                        QonversionUtils.onSubscriptionYearly(premiumActivity3, premiumActivity3);
                        return;
                    default:
                        return;
                }
            }
            Context context2 = this.context;
            context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://legal.example/privacy")));
            return;
        }
        context = this.context;
        // The Play subscriptions link is filled with a fixed sku and this app's package name, so
        // for a package name p the query ends in "&package=p".
        format = String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s", "weather.radar.001", this.context.getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(format));
        context.startActivity(intent);
    }

    @Override
    public final void attachToActivity(Context context) {
        super.attachToActivity(context);
        // The policy paragraph joins four string resources, with an HTML anchor around the Play
        // subscriptions label. Html.fromHtml turns the anchor into a span, and SPANNABLE stores
        // the text so its spans can be changed later.
        this.tvTheSubs.setText(Html.fromHtml("- " + this.context.getString(R.string.txt_policy_subscription) + this.context.getString(R.string.txt_policy_manage) + " " + ("<a href=https://support.google.com/googleplay/answer/2479637>" + this.context.getString(R.string.txt_google_play_subscriptions) + "</a>") + " " + this.context.getString(R.string.txt_policy_end)), TextView.BufferType.SPANNABLE);
        AppPurchases appPurchases = this.appPurchases;
        // Without purchase data, the price, trial and monthly views keep whatever the layout
        // defines.
        if (appPurchases != null) {
            this.tvYearlyPrice.setText(appPurchases.priceSubscriptionYearly);
            if (!this.appPurchases.isHasTrial) {
                // 8 is View.GONE, so when there is no trial the title takes no space in the
                // layout.
                this.tvTitleTrial.setVisibility(8);
            }
            p_2.w(new StringBuilder().append(this.context.getString(R.string.txt_save_prefix)).append(" "), this.appPurchases.savePriceYearly, this.tvSaveYearly);
            this.tvPriceLifeTime.setText(this.appPurchases.priceProduct);
            // The renew line is built from the trial-then and billed-monthly strings, the monthly
            // price and the cancel-anytime string, then parsed as HTML; isHasTrial selects one of
            // the two assembly paths.
            this.tvRenewFreeTrial.setText(Html.fromHtml(this.appPurchases.isHasTrial ? StringUtils.append(this.context.getString(R.string.txt_trial_then) + " " + this.context.getString(R.string.txt_billed_monthly) + " " + this.appPurchases.priceSubscriptionMonthly, ". ").append(this.context.getString(R.string.txt_cancel_anytime_play)).toString() : this.context.getString(R.string.txt_trial_then) + " " + (this.context.getString(R.string.txt_billed_monthly) + " " + this.appPurchases.priceSubscriptionMonthly) + ". " + this.context.getString(R.string.txt_cancel_anytime_play)), TextView.BufferType.SPANNABLE);
            this.tvSubscriptionMonthly.setText(this.context.getString(this.appPurchases.isHasTrial ? R.string.txt_monthly_with_trial : R.string.txt_premium_footer));
            ImageView imageView = this.ivLine;
            ViewGroup viewGroup = this.viewTrial;
            ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
            // Calling addOnGlobalLayoutListener on a dead ViewTreeObserver throws
            // IllegalStateException, hence the isAlive check. The listener is given ivLine and
            // viewTrial and is called when layout occurs.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new GlobalLayoutListener(imageView, viewGroup));
            }
        }
    }
}
