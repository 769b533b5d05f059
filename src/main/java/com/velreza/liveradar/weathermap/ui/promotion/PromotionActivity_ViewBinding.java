/*
 * Connects PromotionActivity's view fields and click handlers to a laid-out view tree. The
 * constructor finds each required view by id in source, casts it to the field's type and assigns
 * it, then attaches a PromotionClickListener to the unlock and detail buttons. unbind reverses
 * this by clearing every field and both listeners, and may be called only once per binding.
 */
package com.velreza.liveradar.weathermap.ui.promotion;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;

import promo.PromotionClickListener;

import butterknife.internal.Utils;

public class PromotionActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
     */
    public PromotionActivity target;
    /**
     * Kept only so unbind can remove the listener set on the unlock button.
     */
    public View viewUnlockFeatures;
    public View viewFreeTrial;

    @UiThread
    public PromotionActivity_ViewBinding(PromotionActivity target, View source) {
        this.target = target;

        // findRequiredView and castView throw when an id is missing from the layout or the view
        // has the wrong type, naming the quoted field in the message, so the layout and the field
        // declarations must match.
        target.ivDay1 = Utils.castView(Utils.findRequiredView(source, R.id.ivDay1, "field 'ivDay1'"), R.id.ivDay1, "field 'ivDay1'", ImageView.class);
        target.tvDay1 = Utils.castView(Utils.findRequiredView(source, R.id.tvDay1, "field 'tvDay1'"), R.id.tvDay1, "field 'tvDay1'", TextView.class);
        target.btnDay1 = Utils.castView(Utils.findRequiredView(source, R.id.btnDay1, "field 'btnDay1'"), R.id.btnDay1, "field 'btnDay1'", FrameLayout.class);
        target.ivDay2 = Utils.castView(Utils.findRequiredView(source, R.id.ivDay2, "field 'ivDay2'"), R.id.ivDay2, "field 'ivDay2'", ImageView.class);
        target.tvDay2 = Utils.castView(Utils.findRequiredView(source, R.id.tvDay2, "field 'tvDay2'"), R.id.tvDay2, "field 'tvDay2'", TextView.class);
        target.btnDay2 = Utils.castView(Utils.findRequiredView(source, R.id.btnDay2, "field 'btnDay2'"), R.id.btnDay2, "field 'btnDay2'", FrameLayout.class);
        target.ivDay3 = Utils.castView(Utils.findRequiredView(source, R.id.ivDay3, "field 'ivDay3'"), R.id.ivDay3, "field 'ivDay3'", ImageView.class);
        target.tvDay3 = Utils.castView(Utils.findRequiredView(source, R.id.tvDay3, "field 'tvDay3'"), R.id.tvDay3, "field 'tvDay3'", TextView.class);
        target.btnDay3 = Utils.castView(Utils.findRequiredView(source, R.id.btnDay3, "field 'btnDay3'"), R.id.btnDay3, "field 'btnDay3'", FrameLayout.class);
        target.ivDay4 = Utils.castView(Utils.findRequiredView(source, R.id.ivDay4, "field 'ivDay4'"), R.id.ivDay4, "field 'ivDay4'", ImageView.class);
        target.tvDay4 = Utils.castView(Utils.findRequiredView(source, R.id.tvDay4, "field 'tvDay4'"), R.id.tvDay4, "field 'tvDay4'", TextView.class);
        target.btnDay4 = Utils.castView(Utils.findRequiredView(source, R.id.btnDay4, "field 'btnDay4'"), R.id.btnDay4, "field 'btnDay4'", FrameLayout.class);
        target.ivDay5 = Utils.castView(Utils.findRequiredView(source, R.id.ivDay5, "field 'ivDay5'"), R.id.ivDay5, "field 'ivDay5'", ImageView.class);
        target.tvDay5 = Utils.castView(Utils.findRequiredView(source, R.id.tvDay5, "field 'tvDay5'"), R.id.tvDay5, "field 'tvDay5'", TextView.class);
        target.btnDay5 = Utils.castView(Utils.findRequiredView(source, R.id.btnDay5, "field 'btnDay5'"), R.id.btnDay5, "field 'btnDay5'", FrameLayout.class);
        target.ivDay6 = Utils.castView(Utils.findRequiredView(source, R.id.ivDay6, "field 'ivDay6'"), R.id.ivDay6, "field 'ivDay6'", ImageView.class);
        target.tvDay6 = Utils.castView(Utils.findRequiredView(source, R.id.tvDay6, "field 'tvDay6'"), R.id.tvDay6, "field 'tvDay6'", TextView.class);
        target.btnDay6 = Utils.castView(Utils.findRequiredView(source, R.id.btnDay6, "field 'btnDay6'"), R.id.btnDay6, "field 'btnDay6'", FrameLayout.class);
        target.ivDay7 = Utils.castView(Utils.findRequiredView(source, R.id.ivDay7, "field 'ivDay7'"), R.id.ivDay7, "field 'ivDay7'", ImageView.class);
        target.tvDay7 = Utils.castView(Utils.findRequiredView(source, R.id.tvDay7, "field 'tvDay7'"), R.id.tvDay7, "field 'tvDay7'", TextView.class);
        target.btnDay7 = Utils.castView(Utils.findRequiredView(source, R.id.btnDay7, "field 'btnDay7'"), R.id.btnDay7, "field 'btnDay7'", FrameLayout.class);

        // The unlock button is looked up once and used both as the field value and as the click
        // source; its listener gets the target and index 0, and the lookup message names
        // onUnlockFeatures.
        View view = Utils.findRequiredView(source, R.id.btnUnlockFeatures, "field 'btnUnlockFeatures' and method 'onUnlockFeatures'");
        target.btnUnlockFeatures = Utils.castView(view, R.id.btnUnlockFeatures, "field 'btnUnlockFeatures'", TextView.class);
        viewUnlockFeatures = view;
        view.setOnClickListener(new PromotionClickListener(target, 0));
        target.toolbarGift = Utils.castView(Utils.findRequiredView(source, R.id.toolbarGift, "field 'toolbarGift'"), R.id.toolbarGift, "field 'toolbarGift'", Toolbar.class);
        target.tvCurrentDate = Utils.castView(Utils.findRequiredView(source, R.id.tvCurrentDate, "field 'tvCurrentDate'"), R.id.tvCurrentDate, "field 'tvCurrentDate'", TextView.class);
        // btnDetail has no field in the activity; it is held only in viewFreeTrial and gets a
        // listener with index 1, the lookup message naming onFreeTrial.
        view = Utils.findRequiredView(source, R.id.btnDetail, "method 'onFreeTrial'");
        viewFreeTrial = view;
        view.setOnClickListener(new PromotionClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        PromotionActivity target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first keeps the repeat check working even if a later step throws.
        this.target = null;
        target.ivDay1 = null;
        target.tvDay1 = null;
        target.btnDay1 = null;
        target.ivDay2 = null;
        target.tvDay2 = null;
        target.btnDay2 = null;
        target.ivDay3 = null;
        target.tvDay3 = null;
        target.btnDay3 = null;
        target.ivDay4 = null;
        target.tvDay4 = null;
        target.btnDay4 = null;
        target.ivDay5 = null;
        target.tvDay5 = null;
        target.btnDay5 = null;
        target.ivDay6 = null;
        target.tvDay6 = null;
        target.btnDay6 = null;
        target.ivDay7 = null;
        target.tvDay7 = null;
        target.btnDay7 = null;
        target.btnUnlockFeatures = null;
        target.toolbarGift = null;
        target.tvCurrentDate = null;
        // The listeners were built with the target, so removing them stops these views from
        // holding references back to the activity.
        this.viewUnlockFeatures.setOnClickListener(null);
        this.viewUnlockFeatures = null;
        this.viewFreeTrial.setOnClickListener(null);
        this.viewFreeTrial = null;
    }
}
