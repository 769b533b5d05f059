/*
 * Shows a radar page in a WebView, built from the decoded RADAR_WINDY key and the weather
 * coordinates, and switches to a no-data frame when the main page fails. onWeatherLoaded and
 * loadWeather both store the weather, build the HTML through RadarSourceUtils.buildPage and hand
 * it to loadHtml. loadHtml enables JavaScript, loads the markup and installs a client that shows
 * and hides the loading indicator. onAddressSelected rebuilds the page from the stored weather,
 * and the WebView is destroyed before the fragment's view goes away.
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
import logging.AppLogger;
import com.wang.avi.AVLoadingIndicatorView;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import app.base.BaseFragment;
import app.weather.core.main.ui.maps.model.AddressItem;
import com.velreza.liveradar.weathermap.ui.maps.utils.RadarSourceUtils;

import app.weather.helpers.AppUtils;
import tracking.EventLogger;
import utils.DateFormatter;

public class WindyFragment extends BaseFragment {
    @BindView(R.id.ww_radar)
    public WebView wwRadar;
    @BindView(R.id.fr_no_data)
    public FrameLayout frNoData;
    @BindView(R.id.progress_radar)
    public AVLoadingIndicatorView progressRadar;

    /**
     * The last weather passed in, which is null until the first load; onAddressSelected rebuilds
     * the page from it.
     */
    public Weather weather;

    @Override
    public void onDestroyView() {
        // Destroyed before super.onDestroyView(); the null check covers a view that was never
        // bound.
        if (wwRadar != null) wwRadar.destroy();
        super.onDestroyView();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_windy;
    }

    public void initData() {
        AdsTestUtils.isInAppPurchase(getContext());
    }

    @Override
    public void initViews() {
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void onPause() {
        // Flag the lifecycle call as handled
        super.onPause();
    }

    public void loadWeather(Weather weather) {
        // Stores the weather even when it is null and then returns without changing the page.
        // Parse and key errors are caught and logged here, unlike in onWeatherLoaded.
        try {
            this.weather = weather;
            if (weather == null) {
                return;
            }
            // In ad-test mode the HTML is built without the context; otherwise it is passed as an extra
            // argument.
            String url = AppUtils.decodeString(RadarSourceUtils.getRadarKey(getContext(), "RADAR_WINDY"));
            if (AdsTestUtils.isIsAdsTest())
                loadHtml(RadarSourceUtils.buildPage(url, Double.parseDouble(weather.latitude), Double.parseDouble(weather.longitude)));
            else
                loadHtml(RadarSourceUtils.buildPage(url, Double.parseDouble(weather.latitude), Double.parseDouble(weather.longitude), getContext()));
        } catch (Exception e) {
            AppLogger.logObject(e);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void loadHtml(String html) {
        // Needs both bound views and returns without loading if either is missing. The markup is
        // loaded as UTF-8 text/html with an empty base URL.
        try {
            if (wwRadar == null || frNoData == null) {
                return;
            }
            wwRadar.setVisibility(View.VISIBLE);
            frNoData.setVisibility(View.GONE);
            wwRadar.getSettings().setJavaScriptEnabled(true);
            wwRadar.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
            wwRadar.getSettings().setDomStorageEnabled(true);
            wwRadar.getSettings().setAppCacheEnabled(true);
            wwRadar.setWebViewClient(new WebViewClient() {
                // The indicator is shown on every page start and hidden on every finish, including
                // pages opened through shouldOverrideUrlLoading.
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    if (progressRadar != null)
                        progressRadar.show();
                }

                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (progressRadar != null)
                        progressRadar.hide();
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // On current Android versions this overload fires for failed subresources too,
                    // not only the main page, so only a main-frame failure switches to the no-data
                    // frame.
                    if (wwRadar != null && request.isForMainFrame()) {
                        wwRadar.setVisibility(View.GONE);
                        frNoData.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        } catch (Exception e){
            AppLogger.logObject(e);
        }
    }

    public void showNoData() {
        // Each view is null-checked, and the indicator is hidden along with the WebView.
        if (wwRadar != null) wwRadar.setVisibility(View.GONE);
        if (frNoData != null) frNoData.setVisibility(View.VISIBLE);
        if (progressRadar != null) progressRadar.hide();
    }

    public void onAddressSelected(AddressItem addressItem) {
        // The page is rebuilt from the stored weather, not from the address. When the network
        // check passes, the WebView is shown first; if no weather has been loaded yet, loadWeather
        // returns without loading anything.
        if (DateFormatter.isNetworkAvailable(getContext())) {
            wwRadar.setVisibility(View.VISIBLE);
            frNoData.setVisibility(View.GONE);
        }
        loadWeather(weather);
    }

    @Override
    public void onLowMemory() {
        // Flag the lifecycle call as handled
        super.onLowMemory();
        // Drops the WebView's saved form data when memory is low.
        if (wwRadar != null) wwRadar.clearFormData();
    }

    public void onWeatherLoaded(Weather model, AppUnits unit) {
        // This method has no try, so a null model or non-numeric coordinates throw to the caller.
        // url first holds the decoded key and then the built page.
        weather = model;
        String url = AppUtils.decodeString(RadarSourceUtils.getRadarKey(getContext(), "RADAR_WINDY"));
        if (AdsTestUtils.isIsAdsTest())
            url = RadarSourceUtils.buildPage(url, Double.parseDouble(model.latitude), Double.parseDouble(model.longitude));
        else
            url = RadarSourceUtils.buildPage(url, Double.parseDouble(model.latitude), Double.parseDouble(model.longitude), getContext());

        loadHtml(url);
        // Logged after the load call, so the event is recorded even when loadHtml returned early.
        EventLogger.logEvent(getContext(), "ACTION_CLICK_WINDY");
    }

    public void onPositionChanged(int position) {

    }
}
