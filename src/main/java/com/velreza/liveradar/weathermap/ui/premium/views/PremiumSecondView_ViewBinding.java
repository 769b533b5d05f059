package com.velreza.liveradar.weathermap.ui.premium.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import listener.ViewClickListener;

import binding.ViewBindingUtils;

/**
 * Binds the fields and the click handlers, and keeps each clicked view so unbind can detach its
 * listener.
 */
public class PremiumSecondView_ViewBinding implements Unbinder {
    public PremiumSecondView target;
    public View viewButtonSubscriptionMonthly;
    public View viewCloseIAP;
    public View viewButtonSubscriptionYearly;
    public View viewPolicy;
    public View viewManageSubscriptions;
    public View viewButtonOnetimePurchase;

    @UiThread
    public PremiumSecondView_ViewBinding(PremiumSecondView premiumSecondView, View view) {
        this.target = premiumSecondView;
        premiumSecondView.tvYearlyPrice = (TextView) ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvYearlyPrice'", 2131297737), 2131297737, "field 'tvYearlyPrice'", TextView.class);
        premiumSecondView.tvRenewFreeTrial = (TextView) ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvRenewFreeTrial'", 2131297504), 2131297504, "field 'tvRenewFreeTrial'", TextView.class);
        premiumSecondView.tvTitleTrial = (TextView) ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvTitleTrial'", 2131297694), 2131297694, "field 'tvTitleTrial'", TextView.class);
        premiumSecondView.tvSubscriptionMonthly = (TextView) ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvSubscriptionMonthly'", 2131297631), 2131297631, "field 'tvSubscriptionMonthly'", TextView.class);
        premiumSecondView.tvSaveYearly = (TextView) ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvSaveYearly'", 2131297605), 2131297605, "field 'tvSaveYearly'", TextView.class);
        premiumSecondView.tvTheSubs = (TextView) ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvTheSubs'", 2131297667), 2131297667, "field 'tvTheSubs'", TextView.class);
        // viewTrial is both a field and a click target, and its id is the monthly case in
        // onViewClicked.
        View trialView = ViewBindingUtils.requireView(view, "field 'viewTrial' and method 'onViewClicked'", 2131296898);
        premiumSecondView.viewTrial = (ViewGroup) ViewBindingUtils.castView(trialView, 2131296898, "field 'viewTrial'", ViewGroup.class);
        this.viewButtonSubscriptionMonthly = trialView;
        // The index tells the six listeners apart, and each wired view gets its own index from 0
        // to 5.
        trialView.setOnClickListener(new ViewClickListener(premiumSecondView, 0));
        premiumSecondView.ivLine = (ImageView) ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'ivLine'", 2131296752), 2131296752, "field 'ivLine'", ImageView.class);
        premiumSecondView.tvPriceLifeTime = (TextView) ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvPriceLifeTime'", 2131297580), 2131297580, "field 'tvPriceLifeTime'", TextView.class);
        premiumSecondView.tvSkipIAP = (TextView) ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvSkipIAP'", 2131297612), 2131297612, "field 'tvSkipIAP'", TextView.class);
        // The close button is both a field and the click target for onCloseIAP.
        View closeView = ViewBindingUtils.requireView(view, "field 'btnCloseIAP' and method 'onCloseIAP'", 2131296430);
        premiumSecondView.btnCloseIAP = (ImageView) ViewBindingUtils.castView(closeView, 2131296430, "field 'btnCloseIAP'", ImageView.class);
        this.viewCloseIAP = closeView;
        closeView.setOnClickListener(new ViewClickListener(premiumSecondView, 1));
        // The views from here on have no field and are only reachable through this binding for
        // unbind.
        View yearlyView = ViewBindingUtils.requireView(view, "method 'onViewClicked'", 2131296899);
        this.viewButtonSubscriptionYearly = yearlyView;
        yearlyView.setOnClickListener(new ViewClickListener(premiumSecondView, 2));
        View policyView = ViewBindingUtils.requireView(view, "method 'onViewClicked'", 2131297666);
        this.viewPolicy = policyView;
        policyView.setOnClickListener(new ViewClickListener(premiumSecondView, 3));
        View manageView = ViewBindingUtils.requireView(view, "method 'onViewClicked'", 2131297603);
        this.viewManageSubscriptions = manageView;
        manageView.setOnClickListener(new ViewClickListener(premiumSecondView, 4));
        View onetimeView = ViewBindingUtils.requireView(view, "method 'onViewClicked'", 2131296386);
        this.viewButtonOnetimePurchase = onetimeView;
        onetimeView.setOnClickListener(new ViewClickListener(premiumSecondView, 5));
    }

    /**
     * target is cleared first, so a second call reaches the throw.
     */
    @Override
    public final void unbind() {
        PremiumSecondView premiumSecondView = this.target;
        if (premiumSecondView != null) {
            this.target = null;
            premiumSecondView.tvYearlyPrice = null;
            premiumSecondView.tvRenewFreeTrial = null;
            premiumSecondView.tvTitleTrial = null;
            premiumSecondView.tvSubscriptionMonthly = null;
            premiumSecondView.tvSaveYearly = null;
            premiumSecondView.tvTheSubs = null;
            premiumSecondView.viewTrial = null;
            premiumSecondView.ivLine = null;
            premiumSecondView.tvPriceLifeTime = null;
            premiumSecondView.tvSkipIAP = null;
            premiumSecondView.btnCloseIAP = null;
            // Listeners are removed before the references are dropped, so the views stop calling
            // into the unbound view.
            this.viewButtonSubscriptionMonthly.setOnClickListener(null);
            this.viewButtonSubscriptionMonthly = null;
            this.viewCloseIAP.setOnClickListener(null);
            this.viewCloseIAP = null;
            this.viewButtonSubscriptionYearly.setOnClickListener(null);
            this.viewButtonSubscriptionYearly = null;
            this.viewPolicy.setOnClickListener(null);
            this.viewPolicy = null;
            this.viewManageSubscriptions.setOnClickListener(null);
            this.viewManageSubscriptions = null;
            this.viewButtonOnetimePurchase.setOnClickListener(null);
            this.viewButtonOnetimePurchase = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
