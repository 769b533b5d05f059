/*
 * Binds SearchLocationActivity's views. The constructor looks up each required id in the source
 * view, casts the view to the field's type and assigns it to the activity. It then attaches a
 * ClickDispatcher to the current-location icon. unbind reverses this by nulling every bound field
 * and the click listener, and it can succeed only once per binding.
 */
package com.velreza.liveradar.weathermap.ui.search;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wang.avi.AVLoadingIndicatorView;

import app.click.ClickDispatcher;

import butterknife.internal.Utils;

public class SearchLocationActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    public SearchLocationActivity target;

    /**
     * Kept so that unbind can remove the listener set on it.
     */
    public View clickTarget;

    @UiThread
    public SearchLocationActivity_ViewBinding(SearchLocationActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view has another type; the quoted description names the field in that error.
        target.toolbarDetails = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_details, "field 'toolbarDetails'"), R.id.toolbar_details, "field 'toolbarDetails'", Toolbar.class);
        target.etActionSearch = Utils.castView(Utils.findRequiredView(source, R.id.et_action_search, "field 'etActionSearch'"), R.id.et_action_search, "field 'etActionSearch'", EditText.class);
        target.rvSearchLocation = Utils.castView(Utils.findRequiredView(source, R.id.rv_search_location, "field 'rvSearchLocation'"), R.id.rv_search_location, "field 'rvSearchLocation'", RecyclerView.class);
        target.progressLoadingSearch = Utils.castView(Utils.findRequiredView(source, R.id.progress_loading_search, "field 'progressLoadingSearch'"), R.id.progress_loading_search, "field 'progressLoadingSearch'", AVLoadingIndicatorView.class);
        target.tvNoLocation = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_location, "field 'tvNoLocation'"), R.id.tv_no_location, "field 'tvNoLocation'", TextView.class);
        target.llBannerSearch = Utils.castView(Utils.findRequiredView(source, R.id.ll_banner_search, "field 'llBannerSearch'"), R.id.ll_banner_search, "field 'llBannerSearch'", FrameLayout.class);
        target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", SearchView.class);
        target.tvPopularLocation = Utils.castView(Utils.findRequiredView(source, R.id.tv_popular_location, "field 'tvPopularLocation'"), R.id.tv_popular_location, "field 'tvPopularLocation'", TextView.class);
        target.btnPopularLocation = Utils.castView(Utils.findRequiredView(source, R.id.btn_popular_location, "field 'btnPopularLocation'"), R.id.btn_popular_location, "field 'btnPopularLocation'", LinearLayout.class);
        target.frLoadingAd = Utils.castView(Utils.findRequiredView(source, R.id.fr_loading_ad, "field 'frLoadingAd'"), R.id.fr_loading_ad, "field 'frLoadingAd'", FrameLayout.class);
        target.frProgressLoading = Utils.castView(Utils.findRequiredView(source, R.id.fr_progress_loading, "field 'frProgressLoading'"), R.id.fr_progress_loading, "field 'frProgressLoading'", FrameLayout.class);

        // The current-location icon gets no field, only a click listener; the description names
        // onViewClicked, the activity method annotated for this id.
        clickTarget = Utils.findRequiredView(source, R.id.iv_current_location, "method 'onViewClicked'");
        clickTarget.setOnClickListener(new ClickDispatcher(this, target, 9));

    }

    @Override
    public final void unbind() {
        SearchLocationActivity target = this.target;
        // A second unbind throws IllegalStateException because the first one already set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are nulled, the null checks in the activity and presenter skip the
        // views instead of touching a released layout.
        target.toolbarDetails = null;

        target.etActionSearch = null;

        target.rvSearchLocation = null;

        target.progressLoadingSearch = null;

        target.tvNoLocation = null;

        target.llBannerSearch = null;

        target.searchView = null;

        target.tvPopularLocation = null;

        target.btnPopularLocation = null;

        target.frLoadingAd = null;
        target.frProgressLoading = null;

        // Removing the listener detaches the dispatcher, which was given the activity, from the
        // view.
        clickTarget.setOnClickListener(null);
        clickTarget = null;
    }
}
