/*
 * Connects DetailsActivity fields to views in its layout and detaches them again. The constructor
 * looks up each required view by id in source, casts it to the field's type and assigns it. The
 * back button, toolbar and loading frame also get a ViewClickListener for the target and are kept
 * here so unbind can remove those listeners. unbind clears the target's view fields and these
 * references; a second call throws because target is already null.
 */
package com.velreza.liveradar.weathermap.ui.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.velreza.liveradar.weathermap.R;

import detailsview.ViewClickListener;

import butterknife.internal.Utils;

public class DetailsActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    public DetailsActivity target;

    /**
     * Kept so unbind can still reach these views after the target's fields are nulled.
     */
    public View btnBackDetailsView;
    public View rlToolbarDetailsView;
    public View frLoadingDetailsView;

    @UiThread
    public DetailsActivity_ViewBinding(DetailsActivity target, View source) {
        this.target = target;

        // findRequiredView fails with the given description when the id is absent from source, and
        // castView fails on a wrong view type, so a layout mismatch shows up here rather than as a
        // null field later.
        View backView = Utils.findRequiredView(source, R.id.btnBackDetails, "field 'btnBackDetails' and method 'onViewClicked'");
        target.btnBackDetails = Utils.castView(backView, R.id.btnBackDetails, "field 'btnBackDetails'", ImageView.class);
        btnBackDetailsView = backView;
        // Each of the three listeners is built for the same target with its own index: 0 for back,
        // 1 for the toolbar, 2 for the loading frame.
        backView.setOnClickListener(new ViewClickListener(target, 0));

        View toolbarView = Utils.findRequiredView(source, R.id.rlToolbarDetails, "field 'rlToolbarDetails' and method 'onViewClicked'");
        target.rlToolbarDetails = Utils.castView(toolbarView, R.id.rlToolbarDetails, "field 'rlToolbarDetails'", RelativeLayout.class);
        rlToolbarDetailsView = toolbarView;
        toolbarView.setOnClickListener(new ViewClickListener(target, 1));

        target.rvListItemDetails = Utils.castView(Utils.findRequiredView(source, R.id.rvListItemDetails, "field 'rvListItemDetails'"), R.id.rvListItemDetails, "field 'rvListItemDetails'", RecyclerView.class);

        target.vpItemDetails = Utils.castView(Utils.findRequiredView(source, R.id.vpItemDetails, "field 'vpItemDetails'"), R.id.vpItemDetails, "field 'vpItemDetails'", ViewPager.class);

        target.frBannerHome = Utils.castView(Utils.findRequiredView(source, R.id.frBannerHome, "field 'frBannerHome'"), R.id.frBannerHome, "field 'frBannerHome'", LinearLayout.class);

        target.ivBgDetails = Utils.castView(Utils.findRequiredView(source, R.id.ivBgDetails, "field 'ivBgDetails'"), R.id.ivBgDetails, "field 'ivBgDetails'", ImageView.class);

        target.tabsDetails = Utils.castView(Utils.findRequiredView(source, R.id.tabsDetails, "field 'tabsDetails'"), R.id.tabsDetails, "field 'tabsDetails'", TabLayout.class);

        target.tvToolbarDetails = Utils.castView(Utils.findRequiredView(source, R.id.tvToolbarDetails, "field 'tvToolbarDetails'"), R.id.tvToolbarDetails, "field 'tvToolbarDetails'", TextView.class);

        target.progressLoadingDetails = Utils.castView(Utils.findRequiredView(source, R.id.progressLoadingDetails, "field 'progressLoadingDetails'"), R.id.progressLoadingDetails, "field 'progressLoadingDetails'", AVLoadingIndicatorView.class);

        View loadingView = Utils.findRequiredView(source, R.id.frLoadingDetails, "field 'frLoadingDetails' and method 'onViewClicked'");
        target.frLoadingDetails = Utils.castView(loadingView, R.id.frLoadingDetails, "field 'frLoadingDetails'", FrameLayout.class);
        frLoadingDetailsView = loadingView;
        loadingView.setOnClickListener(new ViewClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        DetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before anything else, so the null check above catches any later call.
        this.target = null;
        target.btnBackDetails = null;
        target.rlToolbarDetails = null;
        target.rvListItemDetails = null;
        target.vpItemDetails = null;
        target.frBannerHome = null;
        target.ivBgDetails = null;
        target.tabsDetails = null;
        target.tvToolbarDetails = null;
        target.progressLoadingDetails = null;
        target.frLoadingDetails = null;

        // The saved views drop their listeners, which were built with the activity.
        btnBackDetailsView.setOnClickListener(null);
        btnBackDetailsView = null;

        rlToolbarDetailsView.setOnClickListener(null);
        rlToolbarDetailsView = null;

        frLoadingDetailsView.setOnClickListener(null);
        frLoadingDetailsView = null;
    }
}
