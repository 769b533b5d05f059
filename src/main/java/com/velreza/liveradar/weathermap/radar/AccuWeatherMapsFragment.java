/*
 * Shows a weather radar or satellite layer over a Google map for one location and lets the user
 * step through its time frames. onWeatherLoaded stores the location, attaches a RadarPresenter and
 * asks the child map fragment for its map. onMapReady then centres the camera, sets the legend and
 * requests the frame list for the visible box. Frame lists come back through onFrames, which fills
 * frameTimes and the seek bar, while addRadarTileOverlay swaps in a tile layer for one chosen
 * frame time. The fields productType, mapType and frameTimes are shared between these steps, and
 * the tile provider reads productType each time it builds a tile address.
 */
package com.velreza.liveradar.weathermap.radar;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextPaint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velreza.liveradar.weathermap.data.local.prefs.AppPreferences;
import app.network.request.ApiEndpoint;
import app.network.request.NetworkRequest;
import app.network.request.RequestQueueManager;
import app.weather.core.main.radar.FutureFramesCallback;
import app.weather.core.main.radar.RadarFramesCallback;
import app.weather.core.main.radar.RadarPresenter;
import app.weather.core.main.radar.RadarView;
import app.weather.core.main.radar.SeekChangeListener;
import app.weather.core.main.radar.legend.RadarIndexView;
import app.weather.core.main.radar.legend.SatelliteIndexView;
import app.weather.core.main.ui.base.MvpView;
import app.base.BaseFragment;
import app.weather.core.main.ui.maps.model.AddressItem;
import app.weather.core.main.ui.maps.model.MapType;
import app.weather.core.main.ui.maps.util.MapTypeHelper;

import com.google.android.gms.common.internal.Preconditions;

import butterknife.BindView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.warkiz.widget.IndicatorSeekBar;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import app.data.holder.AppDataHolder;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.CameraUpdateFactory;
import app.typing.Logger2;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class AccuWeatherMapsFragment extends BaseFragment implements OnMapReadyCallback, RadarView {
    @BindView(R.id.fr_no_data)
    public
    FrameLayout frNoData;

    @BindView(R.id.fr_radar_menu)
    public
    FrameLayout frRadarMenu;

    @BindView(R.id.iv_start)
    public
    ImageView ivStart;

    @BindView(R.id.tv_time_start)
    public
    TextView tvTimeStart;

    @BindView(R.id.tv_time_end)
    public
    TextView tvTimeEnd;

    @BindView(R.id.seek_bar)
    public
    IndicatorSeekBar seekBar;

    @BindView(R.id.ll_view_animation)
    public
    LinearLayout llViewAnimation;

    @BindView(R.id.fr_view_index)
    public
    FrameLayout frViewIndex;

    /**
     * Read from the arguments in onCreate and passed to the map call in onMapReady.
     */
    public boolean expanded = false;

    public Weather weather;

    /**
     * Both coordinates are parsed from the Weather strings in onWeatherLoaded and stay null until
     * then, so fetchRadarFrames can unbox them only after that.
     */
    public Double longitude;

    public Double latitude;

    public RadarPresenter presenter;

    public int frameIndex = 0;

    /**
     * Set and cleared together with timer; the start button's click handler reads it to decide
     * whether to start or stop.
     */
    public boolean isPlaying = false;

    /**
     * Null whenever no animation runs; stopAnimation drops a cancelled timer because a cancelled
     * java.util.Timer cannot take new tasks.
     */
    public Timer timer;

    public Context context;

    public SupportMapFragment mapFragment;

    public GoogleMap googleMap;

    /**
     * Either RADAR or RADAR_FUTURE; set just before each frame request so that tiles built
     * afterwards pick the matching endpoint.
     */
    public String productType;

    /**
     * Frame time strings in the order the presenter delivered them; created in onWeatherLoaded and
     * refilled in place by onFrames, so a seek bar position equals a list index.
     */
    public List<String> frameTimes;

    /**
     * Empty until frames arrive, so no tick is labelled before then; onFrames sets it to the
     * newest radar frame and fetchFutureFrames can replace it.
     */
    public String currentFrameTime = "";

    /**
     * Starts as RADAR and is replaced in onMapReady by the type saved for this radar source.
     */
    public String mapType = "RADAR";

    /**
     * Holds the overlay this class last added, so the next call can remove it first.
     */
    public TileOverlay tileOverlay;

    /**
     * Of the four arguments stored here, onCreate in this class reads only KEY_EXPAND; the radar
     * source key is always given the same value.
     */
    public static AccuWeatherMapsFragment newInstance(String adsName, String addressId, boolean expanded) {
        Bundle args = new Bundle();
        AccuWeatherMapsFragment fragment = new AccuWeatherMapsFragment();
        args.putBoolean("KEY_EXPAND", expanded);
        args.putString("KEY_ADDRESS_NAME", adsName);
        args.putString("KEY_ID_ADDRESS", addressId);
        args.putString("KEY_RADAR_SOURCE", "RADAR_ACCU_WEATHER");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // Stopping the timer first keeps animation ticks from running against views being torn
        // down; presenter is null if onWeatherLoaded never ran, hence the check.
        stopAnimation();
        RadarPresenter radarPresenter = presenter;
        if (radarPresenter != null) {
            radarPresenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_accu_radar;
    }

    public void initData() {

    }

    @Override
    public void initViews() {
        // Starts at the first position, and the listener is given this fragment.
        seekBar.setProgress(0);
        seekBar.setOnSeekChangeListener(new SeekChangeListener(this));
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            expanded = bundle.getBoolean("KEY_EXPAND");
        }

    }

    /**
     * Must run after onWeatherLoaded and onMapReady, since it uses googleMap, the coordinates and
     * presenter without null checks.
     */
    public final void fetchRadarFrames() {
        googleMap.setMapType(4);
        // Centres on the weather location at zoom 12; the bounding box for the request is read
        // from the visible region only after this call.
        googleMap.a(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 12.0F));

        // The legend matches the map type: radar and satellite each replace the container's
        // content, and any other type leaves the old legend in place.
        if (mapType.equalsIgnoreCase(MapType.RADAR.name())) {
            RadarIndexView radarIndexView = new RadarIndexView(context);
            if (frViewIndex != null) {
                frViewIndex.removeAllViews();
                frViewIndex.addView(radarIndexView);
            }
        } else if (mapType.equalsIgnoreCase(MapType.SATE_LITE.name())) {
            SatelliteIndexView satelliteIndexView = new SatelliteIndexView(context);
            if (frViewIndex != null) {
                frViewIndex.removeAllViews();
                frViewIndex.addView(satelliteIndexView);
            }
        }
        LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        double toLat = bounds.northeast.latitude;
        double bottomLat = bounds.southwest.latitude;
        double rightLon = bounds.northeast.longitude;
        double leftLon = bounds.southwest.longitude;
        // Reset to RADAR so the overlay added at the end of this method, and tiles fetched later,
        // use the current-radar endpoint rather than a previous future one.
        productType = "RADAR";
        RadarPresenter radarPresenter = presenter;
        String type = mapType;
        AppDataHolder apiHelper = radarPresenter.apiHelper;
        RadarFramesCallback callback = new RadarFramesCallback(radarPresenter, type);
        String productsUrl;
        // Satellite asks for the satellite product list; radar and any unrecognised type both use
        // the radar list.
        if (!MapType.RADAR.name().equalsIgnoreCase(type)) {
            if (MapType.SATE_LITE.name().equalsIgnoreCase(type)) {
                productsUrl = "https://api.accuweather.com/maps/v1/satellite/globalIR/preferred_box_products";
            } else {
                productsUrl = "https://api.accuweather.com/maps/v1/radar/globalSIR/preferred_box_products";
            }
        } else {
            productsUrl = "https://api.accuweather.com/maps/v1/radar/globalSIR/preferred_box_products";
        }
        String apiKey = apiHelper.getApiKey();
        StringBuilder builder = new StringBuilder(productsUrl);
        builder.append("?apikey=" + apiKey);
        builder.append("&toplat=" + toLat);
        builder.append("&bottomlat=" + bottomLat);
        builder.append("&rightlon=" + rightLon);
        builder.append("&leftlon=" + leftLon);
        // the api key is masked before logging
        Logger2.log(builder.toString().replace("?apikey=" + apiKey, "?apikey=***"));
        // The callback gets the map type as it was when the request was built, so a later change
        // to mapType does not alter how this reply is handled.
        NetworkRequest request = new NetworkRequest(builder.toString(), ApiEndpoint.API_PRODUCTS_WEATHER, callback);
        RequestQueueManager.getInstance().add(request);
        // The overlay is added at once with an empty time, without waiting for the frame list to
        // arrive.
        addRadarTileOverlay(false,0,mapType);
    }

    @Override
    public void onLoadFailed(String message) {
        // Only a failed future-frame request is handled; any other message, including FRAMES_FAIL,
        // is ignored here.
        if ("PRODUCTS_RADAR_FUTURE_FAIL".equalsIgnoreCase(message)) {
            productType = "RADAR";
            RadarPresenter radarPresenter = presenter;
            // falls back to the last cached radar response
            String cachedFrames = AppPreferences.getInstance().getString("KEY_RESPONSE_RADAR", radarPresenter.context, "FRAMES_FAIL");
            // The FRAMES_FAIL default means nothing was cached; that message then goes to the
            // attached view, and when that view is this fragment the check above makes it a no-op.
            if (cachedFrames.equalsIgnoreCase("FRAMES_FAIL")) {
                MvpView view = radarPresenter.mvpView;
                if (view != null) {
                    ((RadarView) view).onLoadFailed("FRAMES_FAIL");
                }
            } else {
                // The cached text is parsed and delivered as RADAR frames, so onFrames resets
                // currentFrameTime to the newest cached frame.
                ArrayList<String> frames = new ArrayList<>();
                radarPresenter.parseFrames(cachedFrames, frames);
                MvpView view = radarPresenter.mvpView;
                if (view != null) {
                    ((RadarView) view).onFrames(frames, "RADAR");
                }
            }
        }
    }

    /**
     * Needs a non-empty frameTimes, because the end label takes the last entry; onFrames calls it
     * only after filling the list with at least one frame.
     */
    public final void updateTimeline() {
        tvTimeEnd.setText(RadarPresenter.formatFrameTime(weather.getTimezone(), frameTimes.get(frameTimes.size() - 1), true));
        seekBar.getIndicator().f.setVisibility(View.GONE);
        seekBar.getIndicator().l.setVisibility(View.GONE);
        String zoom = context.getString(R.string.lbl_now);
        // Only the frame equal to currentFrameTime gets the now label and moves the seek bar
        // there; for frames t0, t1, t2 with current t2 the labels are blank, blank, now and the
        // tick is 2. With no match every label is blank and the position stays.
        String labels[] = new String[frameTimes.size()];
        for (int i = 0; i < frameTimes.size(); i++) {
            if (currentFrameTime.equals(frameTimes.get(i))) {
                seekBar.setPositionTick(i);
                labels[i] = zoom;
            } else {
                labels[i] = "";
            }
        }
        IndicatorSeekBar indicatorSeekBar = seekBar;
        indicatorSeekBar.O = labels;
        if (indicatorSeekBar.F != null) {
            // The loop runs over F's length, not that of labels, so extra slots get an empty
            // string and extra labels are dropped.
            for (int i = 0; i < indicatorSeekBar.F.length; i++) {
                String tickText;
                if (i < labels.length) {
                    tickText = String.valueOf(labels[i]);
                } else {
                    tickText = "";
                }
                // ticks are mirrored in right-to-left mode
                int tickIndex;
                if (indicatorSeekBar.C) {
                    // For example, with c0 of 5 the label for i 0 is written to slot 4.
                    tickIndex = indicatorSeekBar.c0 - 1 - i;
                } else {
                    tickIndex = i;
                }
                indicatorSeekBar.F[tickIndex] = tickText;
                TextPaint textPaint = indicatorSeekBar.d;
                // Widths are measured and stored in G only when both d and f exist; invalidate
                // then redraws the bar.
                if (textPaint != null && indicatorSeekBar.f != null) {
                    textPaint.getTextBounds(tickText, 0, tickText.length(), indicatorSeekBar.f);
                    indicatorSeekBar.G[tickIndex] = indicatorSeekBar.f.width();
                }
            }
            indicatorSeekBar.invalidate();
        }

    }

    /**
     * With no timer this only clears isPlaying, so calling it twice is harmless.
     */
    public final void stopAnimation() {
        isPlaying = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    @Override
    public void onWeatherLoaded(Weather data, AppUnits units) {
        context = getContext();
        presenter = new RadarPresenter(context);
        presenter.attachView(this);
        weather = data;
        // Double.parseDouble throws on a null or non-numeric coordinate string, which stops the
        // rest of this method.
        longitude = Double.parseDouble(weather.getLongitude());
        latitude = Double.parseDouble(weather.getLatitude());
        mapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map));
        if (mapFragment != null) {
            // The main-thread check comes before touching the map fragment's delegate; a
            // RemoteException from registering the callback is rethrown unchecked.
            Preconditions.checkMainThread("getMapAsync must be called on the main thread.");
            s7.g_2 delegateHolder = mapFragment.a;
            LifecycleDelegate delegate = delegateHolder.a;
            if (delegate != null) {
                s7.f_2 mapDelegate = (s7.f_2) delegate;
                try {
                    mapDelegate.b.n1(new s7.a_2(this, 1));
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            } else {
                // the map is not created yet, so the callback waits in the queue
                delegateHolder.i.add(this);
            }
        }
        // frameTimes is created only here, after the map request, so onFrames and updateTimeline
        // depend on this method having run.
        frameTimes = new ArrayList<>();

    }


    /**
     * With isAddListener true, index picks the frame from frameTimes and its formatted time
     * becomes the start label; with false the time part of each tile path is empty. An index
     * outside frameTimes is caught and logged before any overlay change.
     */
    public void addRadarTileOverlay(final boolean isAddListener, int index, final String type) {
        try {
            final String time;
            if(isAddListener){
                time = frameTimes.get(index);
                String showTtime = RadarPresenter.formatFrameTime(weather.getTimezone(), frameTimes.get(index), false);
                tvTimeStart.setText(showTtime);
            }else {
                time = "";
            }

            // Tiles are 256 by 256; each address is built when the map asks for a tile, reading
            // productType and the API key at that moment, while type and time are fixed when the
            // provider is made.
            UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
                @Override
                public URL getTileUrl(int x, int y, int zoom) {
                    String baseUrl = "https://api.accuweather.com/maps/v1/radar/globalSIR";
                    if (MapType.RADAR.name().equalsIgnoreCase(type)) {
                        if ("RADAR_FUTURE".equalsIgnoreCase(productType)) {
                            baseUrl = "https://api.accuweather.com/maps/v1/radar/futureSIR";
                        } else if ("RADAR".equalsIgnoreCase(productType)) {
                            baseUrl = "https://api.accuweather.com/maps/v1/radar/globalSIR";
                        }
                    } else {
                        if (MapType.SATE_LITE.name().equalsIgnoreCase(type)) {
                            baseUrl = "https://api.accuweather.com/maps/v1/satellite/globalIR";
                        }
                    }
                    String apiKey = presenter.apiHelper.getApiKey();
                    // For x 4, y 5 and zoom 3 the path ends in /zxy/<time>/3/4/5.png followed by
                    // the key query.
                    String url = new StringBuilder().append(baseUrl).append("/zxy/").append(time).append("/").append(zoom).append("/")
                            .append(x).append("/").append(y).append(".png?apikey=")
                            .append(apiKey).toString();
                    // the api key is masked before logging
                    Logger2.debug(url.replace("apikey=" + apiKey, "apikey=***"));
                    try {
                        return new URL(url);
                    } catch (MalformedURLException e) {
                        // A malformed address becomes an AssertionError rather than a null URL.
                        throw new AssertionError(e);
                    }
                }
            };
            // An existing overlay goes through these two calls before tileOverlay is replaced; a
            // RemoteException from the first is rethrown unchecked, caught by the outer handler,
            // and the new overlay is then not added.
            if (tileOverlay != null) {
                try {
                    tileOverlay.a.z0();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                tileOverlay.a();
            }
            TileOverlayOptions mOptions = new TileOverlayOptions();
            mOptions.tileProvider(tileProvider);
            tileOverlay = googleMap.addTileOverlay(mOptions);
        } catch (Exception e) {
            Logger2.log((Object) e);
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Logger2.log("onMapReady");
        // The expanded flag from the arguments goes to the map first, and the map is stored before
        // fetchRadarFrames reads the field.
        googleMap.c().a(expanded);
        this.googleMap = googleMap;
        // The saved type must be in place before fetchRadarFrames picks the legend and product
        // list from it.
        mapType = MapTypeHelper.getSavedMapType(getContext(), "RADAR_ACCU_WEATHER");
        fetchRadarFrames();
    }

    @Override
    public void buildMapRadar(AddressItem addressItem) {
        Logger2.log("buildMapRadar");

    }

    /**
     * typeData selects the branch: RADAR lists make the newest frame current, RADAR_FUTURE lists
     * keep the current time and look for it in the new list, and any other value is ignored. An
     * empty list of either type only hides llViewAnimation.
     */
    @Override
    public void onFrames(List<String> mFrames, String typeData) {
        Logger2.debug("onFrames: "+typeData);
        if ("RADAR".equalsIgnoreCase(typeData)) {
            if (mFrames.size() > 0) {
                llViewAnimation.setVisibility(View.INVISIBLE);
                currentFrameTime = mFrames.get(mFrames.size() - 1);
                frameTimes.clear();
                frameTimes.addAll(mFrames);
                // For five frames this gives five ticks, a max of 4 and progress 4, so the bar
                // starts at the newest frame.
                seekBar.setTickCount(frameTimes.size());
                seekBar.setMax(frameTimes.size() - 1);
                seekBar.setProgress(mFrames.size() - 1);
                updateTimeline();
            } else {
                llViewAnimation.setVisibility(View.INVISIBLE);
            }

        } else if ("RADAR_FUTURE".equalsIgnoreCase(typeData)) {

            if (mFrames.size() > 0) {
                llViewAnimation.setVisibility(View.INVISIBLE);
                frameTimes.clear();
                frameTimes.addAll(mFrames);
                seekBar.setTickCount(frameTimes.size());
                seekBar.setMax(frameTimes.size() - 1);
                int index = 0;
                // The last matching position wins, and if currentFrameTime is absent the bar goes
                // to position 0.
                for (int i = 0; i < mFrames.size(); i++) {
                    if (currentFrameTime.equals(mFrames.get(i))) {
                        index = i;
                    }
                }

                seekBar.setProgress(index);
                updateTimeline();
            } else {
                llViewAnimation.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void fetchFutureFrames(String time) {
        // A null time keeps the previous currentFrameTime.
        if (time != null) {
            currentFrameTime = time;
        }
        LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        double toLat = bounds.northeast.latitude;
        double bottomLat = bounds.southwest.latitude;
        double rightLon = bounds.northeast.longitude;
        double leftLon = bounds.southwest.longitude;
        // Set before the request so that tiles fetched from now on use the future endpoint, until
        // fetchRadarFrames or onLoadFailed sets it back to RADAR.
        productType = "RADAR_FUTURE";
        RadarPresenter radarPresenter = presenter;
        String type = mapType;
        AppDataHolder apiHelper = radarPresenter.apiHelper;
        // The callback records mapType, though the product list requested is the future radar one
        // whatever the type.
        FutureFramesCallback callback = new FutureFramesCallback(radarPresenter, type);
        String apiKey = apiHelper.getApiKey();
        StringBuilder builder = new StringBuilder("https://api.accuweather.com/maps/v1/radar/futureSIR/preferred_box_products");
        builder.append("?apikey=" + apiKey);
        builder.append("&toplat=" + toLat);
        builder.append("&bottomlat=" + bottomLat);
        builder.append("&rightlon=" + rightLon);
        builder.append("&leftlon=" + leftLon);
        // the api key is masked before logging
        Logger2.log(builder.toString().replace("?apikey=" + apiKey, "?apikey=***"));
        NetworkRequest request = new NetworkRequest(builder.toString(), ApiEndpoint.API_PRODUCTS_FUTURE_WEATHER,
                callback);
        RequestQueueManager.getInstance().add(request);
    }

    @Override
    public void onErrorCode(int code) {

    }

}
