package com.velreza.liveradar.weathermap.ui.premium.views;


import com.velreza.liveradar.weathermap.R;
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
        premiumSecondView.tvYearlyPrice = ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvYearlyPrice'", R.id.tvYearlyPrice), R.id.tvYearlyPrice, "field 'tvYearlyPrice'", TextView.class);
        premiumSecondView.tvRenewFreeTrial = ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvRenewFreeTrial'", R.id.tvRenewFreeTrial), R.id.tvRenewFreeTrial, "field 'tvRenewFreeTrial'", TextView.class);
        premiumSecondView.tvTitleTrial = ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvTitleTrial'", R.id.tvTitleTrial), R.id.tvTitleTrial, "field 'tvTitleTrial'", TextView.class);
        premiumSecondView.tvSubscriptionMonthly = ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvSubscriptionMonthly'", R.id.tvSubscriptionMonthly), R.id.tvSubscriptionMonthly, "field 'tvSubscriptionMonthly'", TextView.class);
        premiumSecondView.tvSaveYearly = ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvSaveYearly'", R.id.tvSaveYearly), R.id.tvSaveYearly, "field 'tvSaveYearly'", TextView.class);
        premiumSecondView.tvTheSubs = ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvTheSubs'", R.id.tvTheSubs), R.id.tvTheSubs, "field 'tvTheSubs'", TextView.class);
        // viewTrial is both a field and a click target, and its id is the monthly case in
        // onViewClicked.
        View trialView = ViewBindingUtils.requireView(view, "field 'viewTrial' and method 'onViewClicked'", R.id.viewTrial);
        premiumSecondView.viewTrial = ViewBindingUtils.castView(trialView, R.id.viewTrial, "field 'viewTrial'", ViewGroup.class);
        this.viewButtonSubscriptionMonthly = trialView;
        // The index tells the six listeners apart, and each wired view gets its own index from 0
        // to 5.
        trialView.setOnClickListener(new ViewClickListener(premiumSecondView, 0));
        premiumSecondView.ivLine = ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'ivLine'", R.id.ivLine), R.id.ivLine, "field 'ivLine'", ImageView.class);
        premiumSecondView.tvPriceLifeTime = ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvPriceLifeTime'", R.id.tvPriceLifeTime), R.id.tvPriceLifeTime, "field 'tvPriceLifeTime'", TextView.class);
        premiumSecondView.tvSkipIAP = ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvSkipIAP'", R.id.tvSkipIAP), R.id.tvSkipIAP, "field 'tvSkipIAP'", TextView.class);
        // The close button is both a field and the click target for onCloseIAP.
        View closeView = ViewBindingUtils.requireView(view, "field 'btnCloseIAP' and method 'onCloseIAP'", R.id.btnCloseIAP);
        premiumSecondView.btnCloseIAP = ViewBindingUtils.castView(closeView, R.id.btnCloseIAP, "field 'btnCloseIAP'", ImageView.class);
        this.viewCloseIAP = closeView;
        closeView.setOnClickListener(new ViewClickListener(premiumSecondView, 1));
        // The views from here on have no field and are only reachable through this binding for
        // unbind.
        View yearlyView = ViewBindingUtils.requireView(view, "method 'onViewClicked'", R.id.btnSubscriptionYearly);
        this.viewButtonSubscriptionYearly = yearlyView;
        yearlyView.setOnClickListener(new ViewClickListener(premiumSecondView, 2));
        View policyView = ViewBindingUtils.requireView(view, "method 'onViewClicked'", R.id.tvTermsPolicy);
        this.viewPolicy = policyView;
        policyView.setOnClickListener(new ViewClickListener(premiumSecondView, 3));
        View manageView = ViewBindingUtils.requireView(view, "method 'onViewClicked'", R.id.tvManageSubscriptions);
        this.viewManageSubscriptions = manageView;
        manageView.setOnClickListener(new ViewClickListener(premiumSecondView, 4));
        View onetimeView = ViewBindingUtils.requireView(view, "method 'onViewClicked'", R.id.btnOnetimePurchase);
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
