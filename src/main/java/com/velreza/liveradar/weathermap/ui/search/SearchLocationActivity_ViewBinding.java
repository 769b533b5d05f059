package com.velreza.liveradar.weathermap.ui.search;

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

import t2.d_2;

public class SearchLocationActivity_ViewBinding implements Unbinder {
    public SearchLocationActivity target;

    public View clickTarget;

    @UiThread
    public SearchLocationActivity_ViewBinding(SearchLocationActivity target, View source) {
        this.target = target;

        target.toolbarDetails = d_2.a(d_2.b(source, "field 'toolbarDetails'", 2131297373), 2131297373, "field 'toolbarDetails'", Toolbar.class);
        target.etActionSearch = d_2.a(d_2.b(source, "field 'etActionSearch'", 2131296630), 2131296630, "field 'etActionSearch'", EditText.class);
        target.rvSearchLocation = d_2.a(d_2.b(source, "field 'rvSearchLocation'", 2131297218), 2131297218, "field 'rvSearchLocation'", RecyclerView.class);
        target.progressLoadingSearch = d_2.a(d_2.b(source, "field 'progressLoadingSearch'", 2131297147), 2131297147, "field 'progressLoadingSearch'", AVLoadingIndicatorView.class);
        target.tvNoLocation = d_2.a(d_2.b(source, "field 'tvNoLocation'", 2131297554), 2131297554, "field 'tvNoLocation'", TextView.class);
        target.llBannerSearch = d_2.a(d_2.b(source, "field 'llBannerSearch'", 2131296654), 2131296654, "field 'llBannerSearch'", FrameLayout.class);
        target.searchView = d_2.a(d_2.b(source, "field 'searchView'", 2131297306), 2131297306, "field 'searchView'", SearchView.class);
        target.tvPopularLocation = d_2.a(d_2.b(source, "field 'tvPopularLocation'", 2131297562), 2131297562, "field 'tvPopularLocation'", TextView.class);
        target.btnPopularLocation = d_2.a(d_2.b(source, "field 'btnPopularLocation'", 2131296483), 2131296483, "field 'btnPopularLocation'", LinearLayout.class);
        target.frLoadingAd = d_2.a(d_2.b(source, "field 'frLoadingAd'", 2131296680), 2131296680, "field 'frLoadingAd'", FrameLayout.class);
        target.frProgressLoading = d_2.a(d_2.b(source, "field 'frProgressLoading'", 2131296696), 2131296696, "field 'frProgressLoading'", FrameLayout.class);

        // Bound under the onViewClicked description, matching the @OnClick id on that method. The
        // view is kept so unbind can detach its listener.
        clickTarget = d_2.b(source, "method 'onViewClicked'", 2131296830);
        clickTarget.setOnClickListener(new ClickDispatcher(this, target, 9));

    }

    @Override
    public final void unbind() {
        SearchLocationActivity target = this.target;
        // unbind is one-shot: the target is cleared right after this check, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Detaching the listener stops the view from holding the dispatcher, which refers to the
        // target.
        clickTarget.setOnClickListener(null);
        clickTarget = null;
    }
}
