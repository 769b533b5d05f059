/*
 * Connects AirQualityView to its layout. The constructor finds each required view, casts it into
 * the matching field, and puts AirQualityClickListener instances on the attribution text and the
 * more button. unbind nulls every bound field, removes both listeners and clears target; a second
 * call throws IllegalStateException. Field types and ids must match the layout, because
 * findRequiredView fails at once on a missing id.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import listeners.AirQualityClickListener;

import com.velreza.liveradar.weathermap.R;

public class AirQualityView_ViewBinding implements Unbinder {
    public AirQualityView target;
    public View htmlLinkView;
    public View moreView;

    @UiThread
    public AirQualityView_ViewBinding(AirQualityView target, View source) {
        this.target = target;
        target.tvAriQuality = Utils.castView(Utils.findRequiredView(source, R.id.tv_ari_quality, "field 'tvAriQuality'"), R.id.tv_ari_quality, "field 'tvAriQuality'", TextView.class);
        target.tvTitleContentQuality = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_content_quality, "field 'tvTitleContentQuality'"), R.id.tv_title_content_quality, "field 'tvTitleContentQuality'", TextView.class);
        target.tvDescriptionContentQuality = Utils.castView(Utils.findRequiredView(source, R.id.tv_description_content_quality, "field 'tvDescriptionContentQuality'"), R.id.tv_description_content_quality, "field 'tvDescriptionContentQuality'", TextView.class);
        // The attribution text is both a bound field and a click target, so one lookup serves the
        // cast and the listener.
        this.htmlLinkView = Utils.findRequiredView(source, R.id.tv_powered_air, "field 'tvPoweredAir' and method 'onViewClicked'");
        target.tvPoweredAir = Utils.castView(this.htmlLinkView, R.id.tv_powered_air, "field 'tvPoweredAir'", TextView.class);
        // Index 0 sits on the view looked up for onViewClicked; index 1 below sits on the one
        // looked up for onMoreAriQuality.
        this.htmlLinkView.setOnClickListener(new AirQualityClickListener(target, 0));
        target.frAirQualityContainer = Utils.castView(Utils.findRequiredView(source, R.id.fr_air_quality_container, "field 'frAirQualityContainer'"), R.id.fr_air_quality_container, "field 'frAirQualityContainer'", LinearLayout.class);
        target.ivPointChart = Utils.castView(Utils.findRequiredView(source, R.id.iv_point_chart, "field 'ivPointChart'"), R.id.iv_point_chart, "field 'ivPointChart'", ImageView.class);
        target.viewProgress = Utils.castView(Utils.findRequiredView(source, R.id.view_progress, "field 'viewProgress'"), R.id.view_progress, "field 'viewProgress'", LinearLayout.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.ivMoreAri = Utils.castView(Utils.findRequiredView(source, R.id.iv_more_ari, "field 'ivMoreAri'"), R.id.iv_more_ari, "field 'ivMoreAri'", ImageView.class);
        // The more button is not stored in AirQualityView; it is kept here so unbind can detach
        // its listener.
        this.moreView = Utils.findRequiredView(source, R.id.btn_more, "method 'onMoreAriQuality'");
        moreView.setOnClickListener(new AirQualityClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        AirQualityView target = this.target;
        // A null target means bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Fields are cleared so the view keeps no references to its child views after unbind.
            target.tvAriQuality = null;
            target.tvTitleContentQuality = null;
            target.tvDescriptionContentQuality = null;
            target.tvPoweredAir = null;
            target.frAirQualityContainer = null;
            target.ivPointChart = null;
            target.viewProgress = null;
            target.progressBar = null;
            target.ivMoreAri = null;
            // Listeners are detached first, while the stored view references are still set.
            this.htmlLinkView.setOnClickListener(null);
            this.htmlLinkView = null;
            this.moreView.setOnClickListener(null);
            this.moreView = null;
        }
    }
}
