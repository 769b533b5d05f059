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
import com.velreza.liveradar.weathermap.ui.maps.BaseRadarFragment;
import com.velreza.liveradar.weathermap.ui.maps.adapter.AddressItem;
import com.velreza.liveradar.weathermap.ui.maps.utils.RadarSourceUtils;

import e.g.b.d.d0.o;

/**
 * Radar screen for the Windy source, rendered in a WebView from HTML built for the stored
 * weather's coordinates.
 */
public class WindyFragment extends BaseRadarFragment {
    @BindView(R.id.ww_radar)
    public WebView wwRadar;
    @BindView(R.id.fr_no_data)
    public FrameLayout frNoData;
    @BindView(R.id.progress_radar)
    public AVLoadingIndicatorView progressRadar;

    /**
     * Kept so onAddressSelected can rebuild the page without new data.
     */
    public Weather weather;

    @Override
    public void L() {
        super.L();
    }


    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        super.b(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_windy;
    }

    @Override
    public void initData() {
        AdsTestUtils.isInAppPurchase(y());
    }

    @Override
    public void onPause() {
        // Flag the lifecycle call as handled
        F = true;
    }

    public void loadWeather(Weather weather) {
        try {
            this.weather = weather;
            // A null weather is stored and then returns, leaving the current page as it is.
            if (weather == null) {
                return;
            }
            // In ad-test mode the HTML is built without X; otherwise X is passed as an extra
            // argument.
            String url = o.j(RadarSourceUtils.getRadarKey(y(), "RADAR_WINDY"));
            if (AdsTestUtils.isIsAdsTest())
                loadHtml(o.a(url, Double.parseDouble(weather.latitude), Double.parseDouble(weather.longitude)));
            else
                loadHtml(o.a(url, Double.parseDouble(weather.latitude), Double.parseDouble(weather.longitude), X));
        } catch (Exception e) {
            AppLogger.logObject(e);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void loadHtml(String html) {
        try {
            // Bindings are null after unbind, so this returns without showing anything.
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
                    // not only the main page, so one failed resource switches to the no-data
                    // frame.
                    if (wwRadar != null) {
                        wwRadar.setVisibility(View.GONE);
                        frNoData.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true after loadUrl keeps navigation inside this WebView instead of
                    // handing links to another app.
                    view.loadUrl(url);
                    return true;
                }
            });
        } catch (Exception e){
            AppLogger.logObject(e);
        }
    }

    @Override
    public void showNoData() {
        if (wwRadar != null) wwRadar.setVisibility(View.GONE);
        if (frNoData != null) frNoData.setVisibility(View.VISIBLE);
        if (progressRadar != null) progressRadar.hide();
    }

    @Override
    public void onAddressSelected(AddressItem addressItem) {
        if (o.c(y())) {
            wwRadar.setVisibility(View.VISIBLE);
            frNoData.setVisibility(View.GONE);
        }
        loadWeather(weather);
    }

    @Override
    public void onLowMemory() {
        // Flag the lifecycle call as handled
        F = true;
        wwRadar.destroy();
        wwRadar.clearFormData();
    }

    @Override
    public void onWeatherLoaded(Weather model, AppUnits unit) {
        // Coordinate parsing is not caught here, unlike in loadWeather, so a bad value throws to
        // the caller.
        weather = model;
        String url = o.j(RadarSourceUtils.getRadarKey(y(), "RADAR_WINDY"));
        if (AdsTestUtils.isIsAdsTest())
            url = o.a(url, Double.parseDouble(model.latitude), Double.parseDouble(model.longitude));
        else
            url = o.a(url, Double.parseDouble(model.latitude), Double.parseDouble(model.longitude), X);

        loadHtml(url);
        o.c(y(), "ACTION_CLICK_WINDY");
    }

    @Override
    public void onPositionChanged(int position) {

    }
}
