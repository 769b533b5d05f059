/*
 * Shows a radar web page for one location in a WebView, with a loading indicator and a no-data
 * view. The page address starts from the value RadarSourceUtils.getRadarKey gives for the dark sky
 * source, passed through AppUtils.decodeString. RadarSourceUtils then combines it with the
 * weather's latitude and longitude and a units parameter. onWeatherUpdated and refreshRadar store
 * the weather and units and build that address, while onRadarSelected rebuilds it from the stored
 * pair. loadUrl shows the WebView and installs a client that toggles the indicator and switches to
 * the no-data view when the main page fails.
 */
package com.velreza.liveradar.weathermap.ui.maps.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.wang.avi.AVLoadingIndicatorView;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import app.weather.helpers.AppUtils;
import logging.AppLogger;
import app.base.BaseFragment;
import app.weather.core.main.ui.maps.model.AddressItem;
import com.velreza.liveradar.weathermap.ui.maps.utils.RadarSourceUtils;
import tracking.EventLogger;

public class DarkSkyFragment extends BaseFragment {

    @BindView(R.id.ww_dark_sky)
    public WebView wwDarkSky;
    @BindView(R.id.progress_loading_radar)
    public AVLoadingIndicatorView progressRadar;
    @BindView(R.id.fr_no_data)
    public FrameLayout frNoData;
    /**
     * Holds the last weather and units passed in; onRadarSelected reuses them to reload the page.
     */
    public AppUnits units;
    public Weather weather;


    public DarkSkyFragment() {
    }

    /**
     * Puts the address name and id, together with the fixed source tag RADAR_DARK_SKY, into the
     * arguments, which survive recreation of the fragment.
     */
    public static DarkSkyFragment newInstance(String address, String idAddress) {
        DarkSkyFragment fragment = new DarkSkyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ADDRESS_NAME", address);
        bundle.putString("KEY_ID_ADDRESS", idAddress);
        bundle.putString("KEY_RADAR_SOURCE", "RADAR_DARK_SKY");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return  R.layout.fragment_radar_dark_sky;
    }


    /**
     * Each view is checked for null because the bound fields are null before binding and after
     * unbind.
     */
    public void showNoData() {
        if(frNoData!=null){
            frNoData.setVisibility(View.VISIBLE);
        }

        if(wwDarkSky!=null){
            wwDarkSky.setVisibility(View.GONE);
        }
        if(progressRadar!=null){
            progressRadar.hide();
        }

    }

    public void logOpenEvent() {
        AdsTestUtils.isInAppPurchase(getContext());
        EventLogger.logEvent(getContext(), "ACTION_CLICK_DARK_SKY");
    }

    public void onPositionChanged(int index) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void setupListeners() {
    }

    /**
     * A null weather, or latitude and longitude strings that Double.parseDouble rejects, make this
     * method throw to the caller; refreshRadar is the variant that catches.
     */
    public void onWeatherUpdated(Weather weather, AppUnits units) {
        this.units = units;
        this.weather = weather;
                String url = AppUtils.decodeString(RadarSourceUtils.getRadarKey(getContext(), "RADAR_DARK_SKY"));
        String unitsKey = RadarSourceUtils.buildUnitsParam(url, units);
        String finalUrl = RadarSourceUtils.buildPage(url, Double.parseDouble(weather.latitude),
                Double.parseDouble(weather.longitude), unitsKey);

        loadUrl(finalUrl);
    }

    /**
     * Stores the pair even when one of them is null, then returns without loading. Failures while
     * building the address or loading, such as an unparsable coordinate, are logged instead of
     * thrown.
     */
    public void refreshRadar(Weather weather, AppUnits units) {
        try {
            this.weather = weather;
            this.units = units;
            if(this.weather == null || this.units == null){
                return;
            }
                        String url = AppUtils.decodeString(RadarSourceUtils.getRadarKey(getContext(), "RADAR_DARK_SKY"));
            String unitsKey = RadarSourceUtils.buildUnitsParam(url, units);
            String finalUrl = RadarSourceUtils.buildPage(url, Double.parseDouble(weather.latitude),
                    Double.parseDouble(weather.longitude), unitsKey);

            loadUrl(finalUrl);
        }catch (Exception e){
            AppLogger.log(e);
        }
    }

    /**
     * The chosen item is not read. The page is rebuilt from the stored weather and units, so
     * nothing loads until one of the update methods has run.
     */
    public void onRadarSelected(AddressItem addressItem) {
        refreshRadar(weather,units);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void loadUrl(String url) {
        try {

            // Returns silently when the views are not bound, so a load requested before binding or
            // after unbind is dropped.
            if(frNoData==null || wwDarkSky == null){
                return;
            }
            frNoData.setVisibility(View.GONE);
            wwDarkSky.setVisibility(View.VISIBLE);
            wwDarkSky.getSettings().setJavaScriptEnabled(true);
            wwDarkSky.loadUrl(url);
            wwDarkSky.getSettings().setDomStorageEnabled(true);
            wwDarkSky.getSettings().setAppCacheEnabled(true);

            wwDarkSky.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The indicator shows at each page start and hides at each finish, including
                    // redirects loaded through the override above.
                    if(progressRadar!=null){
                        progressRadar.show();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if(progressRadar!=null){
                        progressRadar.hide();
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // This callback also fires for failed sub-resources, so only a failed
                    // main-frame request swaps the page for the no-data view.
                    super.onReceivedError(view, request, error);
                    if(request == null || !request.isForMainFrame()){
                        return;
                    }
                    if(frNoData!=null){
                        frNoData.setVisibility(View.VISIBLE);
                    }

                    if(wwDarkSky!=null){
                        wwDarkSky.setVisibility(View.GONE);
                    }
                }
            });
        }catch (Exception ex){
            AppLogger.log(ex);
        }
    }

}
