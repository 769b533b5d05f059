/*
 * Connects a PremiumSecondView to its inflated layout. The constructor fills eleven view fields on
 * the target and sets a ViewClickListener on six clickable views, each with its own index from 0
 * to 5, and keeps those six views in fields. unbind reverses both steps once: it clears target,
 * nulls the view fields and detaches the listeners. A second unbind call throws.
 */
package com.velreza.liveradar.weathermap.ui.premium.views;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import listener.ViewClickListener;

import butterknife.internal.Utils;

public class PremiumSecondView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind relies on it to detect a repeated
     * call.
     */
    public PremiumSecondView target;
    /**
     * Holds the viewTrial container, which is both a bound field and a click target.
     */
    public View viewButtonSubscriptionMonthly;
    public View viewCloseIAP;
    public View viewButtonSubscriptionYearly;
    public View viewPolicy;
    public View viewManageSubscriptions;
    public View viewButtonOnetimePurchase;

    @UiThread
    public PremiumSecondView_ViewBinding(PremiumSecondView premiumSecondView, View view) {
        this.target = premiumSecondView;
        // Each lookup throws IllegalStateException if the id is missing from the layout or the
        // view is not of the requested class. A layout edit that drops or retypes one of these
        // views therefore fails here, when the binding is created.
        premiumSecondView.tvYearlyPrice = Utils.castView(Utils.findRequiredView(view, R.id.tvYearlyPrice, "field 'tvYearlyPrice'"), R.id.tvYearlyPrice, "field 'tvYearlyPrice'", TextView.class);
        premiumSecondView.tvRenewFreeTrial = Utils.castView(Utils.findRequiredView(view, R.id.tvRenewFreeTrial, "field 'tvRenewFreeTrial'"), R.id.tvRenewFreeTrial, "field 'tvRenewFreeTrial'", TextView.class);
        premiumSecondView.tvTitleTrial = Utils.castView(Utils.findRequiredView(view, R.id.tvTitleTrial, "field 'tvTitleTrial'"), R.id.tvTitleTrial, "field 'tvTitleTrial'", TextView.class);
        premiumSecondView.tvSubscriptionMonthly = Utils.castView(Utils.findRequiredView(view, R.id.tvSubscriptionMonthly, "field 'tvSubscriptionMonthly'"), R.id.tvSubscriptionMonthly, "field 'tvSubscriptionMonthly'", TextView.class);
        premiumSecondView.tvSaveYearly = Utils.castView(Utils.findRequiredView(view, R.id.tvSaveYearly, "field 'tvSaveYearly'"), R.id.tvSaveYearly, "field 'tvSaveYearly'", TextView.class);
        premiumSecondView.tvTheSubs = Utils.castView(Utils.findRequiredView(view, R.id.tvTheSubs, "field 'tvTheSubs'"), R.id.tvTheSubs, "field 'tvTheSubs'", TextView.class);
        // The view is fetched once and used twice: it is cast to ViewGroup for the viewTrial field
        // and kept as the click target for index 0.
        View trialView = Utils.findRequiredView(view, R.id.viewTrial, "field 'viewTrial' and method 'onViewClicked'");
        premiumSecondView.viewTrial = Utils.castView(trialView, R.id.viewTrial, "field 'viewTrial'", ViewGroup.class);
        this.viewButtonSubscriptionMonthly = trialView;
        // Indices run 0 trial, 1 close, 2 yearly, 3 terms, 4 manage, 5 one-time. All six listeners
        // share the same target, so the index is the only thing that tells them apart.
        trialView.setOnClickListener(new ViewClickListener(premiumSecondView, 0));
        premiumSecondView.ivLine = Utils.castView(Utils.findRequiredView(view, R.id.ivLine, "field 'ivLine'"), R.id.ivLine, "field 'ivLine'", ImageView.class);
        premiumSecondView.tvPriceLifeTime = Utils.castView(Utils.findRequiredView(view, R.id.tvPriceLifeTime, "field 'tvPriceLifeTime'"), R.id.tvPriceLifeTime, "field 'tvPriceLifeTime'", TextView.class);
        premiumSecondView.tvSkipIAP = Utils.castView(Utils.findRequiredView(view, R.id.tvSkipIAP, "field 'tvSkipIAP'"), R.id.tvSkipIAP, "field 'tvSkipIAP'", TextView.class);
        View closeView = Utils.findRequiredView(view, R.id.btnCloseIAP, "field 'btnCloseIAP' and method 'onCloseIAP'");
        premiumSecondView.btnCloseIAP = Utils.castView(closeView, R.id.btnCloseIAP, "field 'btnCloseIAP'", ImageView.class);
        this.viewCloseIAP = closeView;
        closeView.setOnClickListener(new ViewClickListener(premiumSecondView, 1));
        // The yearly, terms, manage and one-time views have no field on the target. They are
        // looked up only to carry listeners, and this binding keeps them so unbind can detach
        // those listeners.
        View yearlyView = Utils.findRequiredView(view, R.id.btnSubscriptionYearly, "method 'onViewClicked'");
        this.viewButtonSubscriptionYearly = yearlyView;
        yearlyView.setOnClickListener(new ViewClickListener(premiumSecondView, 2));
        View policyView = Utils.findRequiredView(view, R.id.tvTermsPolicy, "method 'onViewClicked'");
        this.viewPolicy = policyView;
        policyView.setOnClickListener(new ViewClickListener(premiumSecondView, 3));
        View manageView = Utils.findRequiredView(view, R.id.tvManageSubscriptions, "method 'onViewClicked'");
        this.viewManageSubscriptions = manageView;
        manageView.setOnClickListener(new ViewClickListener(premiumSecondView, 4));
        View onetimeView = Utils.findRequiredView(view, R.id.btnOnetimePurchase, "method 'onViewClicked'");
        this.viewButtonOnetimePurchase = onetimeView;
        onetimeView.setOnClickListener(new ViewClickListener(premiumSecondView, 5));
    }

    @Override
    public final void unbind() {
        // target is cleared first, so a second unbind finds it null and reaches the throw.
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
            // Detaching the listeners means these views no longer hold the ViewClickListener
            // instances that were built with the PremiumSecondView.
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
