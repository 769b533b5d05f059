/*
 * Shows a vertical list of map layers for one radar provider, picked by the typeMap string, and
 * reports the user's choice. On setup it attaches a presenter, reads the saved layer from
 * LayerHelper and fills a RadarAdapter with the provider's items. A click saves the layer under
 * the provider's preference key, may show an interstitial ad based on a stored counter, and then
 * forwards the item to the OnLayerSelectedListener. onDestroy detaches the presenter.
 */
package com.velreza.liveradar.weathermap.ui.maps.menulayer;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.maps.adapter.RadarAdapter;

import weather.common.base.util.app.AppUtils;
import com.velreza.liveradar.weathermap.data.local.prefs.PreferenceHelper;
import weather.radar.live.app.ui.base.BaseView;
import weather.radar.live.app.ui.maps.helper.LayerHelper;
import weather.radar.live.app.ui.maps.menu.MenuLayerMvpView;
import weather.radar.live.app.ui.maps.menu.MenuLayerPresenter;
import weather.radar.live.app.ui.maps.menu.OnLayerSelectedListener;
import weather.radar.live.app.ui.maps.model.LayerType;
import weather.radar.live.app.ui.maps.model.RadarItem;
import weather.shared.helper.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's click listener and as the presenter's view, so the adapter and presenter
 * both call back into this instance.
 */
public class RadarMenuLayerView extends BaseView implements RadarAdapter.OnItemClickListener, MenuLayerMvpView {

    @BindView(R.id.rv_menu_layer)
    public RecyclerView rvMenuLayer;

    public RadarAdapter radarAdapter;

    /**
     * Copy of the items built for the current typeMap; initView copies it into the adapter's own
     * list.
     */
    public List<RadarItem> radarItems = new ArrayList<>();

    public Context mContext;
    public OnLayerSelectedListener listener;
    public MenuLayerPresenter presenter;
    /**
     * Empty until initView reads the saved layer; it is handed to the adapter so the adapter can
     * mark the current choice.
     */
    public String selectedLayer = "";
    /**
     * Any value other than the three named providers, including the empty default, is handled as
     * the NOAA map in both the item list and the saved preference key.
     */
    public String typeMap = "";

    public RadarMenuLayerView(Context context, OnLayerSelectedListener listener, String typeMap) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.typeMap = typeMap;
        // The fields are assigned before setupView() so that initView, which reads mContext and
        // typeMap, finds them set whenever it runs.
        setupView();
    }

    @Override
    public void initView(Context context) {
        super.initView(context);

        presenter = new MenuLayerPresenter(context);
        presenter.attachView(this);
        // Clearing first keeps a repeated initView from duplicating items.
        radarItems.clear();
        selectedLayer = LayerHelper.getSelectedLayer(mContext, typeMap);
        radarItems.addAll(getListRadar(mContext, typeMap));
        radarAdapter = new RadarAdapter();
        rvMenuLayer.setLayoutManager(new LinearLayoutManager(mContext));
        // Runs after the layout manager is set and before the adapter is attached.
        ViewHelper.initRecyclerView(rvMenuLayer);
        rvMenuLayer.setAdapter(radarAdapter);
        // The adapter is configured through public fields, so these must all be set before
        // notifyDataSetChanged redraws the rows.
        radarAdapter.context = mContext;
        radarAdapter.listener = this;
        radarAdapter.selectedLayer = selectedLayer;
        radarAdapter.typeMap = typeMap;
        radarAdapter.items.clear();
        radarAdapter.items.addAll(radarItems);
        radarAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_menu_radar;
    }

    @Override
    public void onDestroy() {
        // Detaches before the base teardown so the presenter holds no view during or after
        // destruction.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onItemClick(RadarItem item) {
        AppUtils.logEvent(getContext(), "ACTION_CLICK_LAYER_" + typeMap + "_" + item.type);

        // Remember the chosen layer under the provider's key, NOAA for any other map type
        if ("RADAR_WINDY".equalsIgnoreCase(typeMap)) {
            PreferenceHelper.getInstance().putString("RADAR_WINDY", item.type, mContext);
        } else if ("RADAR_DARK_SKY".equalsIgnoreCase(typeMap)) {
            PreferenceHelper.getInstance().putString("RADAR_DARK_SKY", item.type, mContext);
        } else if ("RADAR_ACCU_WEATHER".equalsIgnoreCase(typeMap)) {
            PreferenceHelper.getInstance().putString("RADAR_ACCU_WEATHER", item.type, mContext);
        } else {
            PreferenceHelper.getInstance().putString("RADAR_NOAA", item.type, mContext);
        }

        // A missing network only adds a toast; the choice is still saved and the listener is still
        // called.
        if (!AppUtils.isNetworkAvailable(mContext)) {
            AppUtils.showToast(mContext, mContext.getString(R.string.network_not_found));
        }
        // The counter starts at 5 when unset: the first click reads 5 and stores 6, the second
        // reads 6 and stores 7, and the third reads 7 and shows the ad, after which the ad shows
        // on every seventh click.
        long cnt = PreferenceHelper.getInstance()
                .getLong("KEY_SHOW_RATE_ACTION_MAIN", mContext, 5L);

        // Every seventh counted click
        if (cnt % 7 == 0) {
            AppUtils.showInterstitialAd(mContext, 0);
        }
        PreferenceHelper.getInstance()
                .putLong("KEY_SHOW_RATE_ACTION_MAIN", ++cnt, mContext);

        // The listener comes from the constructor and may be null, in which case the choice is
        // only saved.
        if (listener != null) {
            listener.onLayerSelected(item);
        }
    }

    /**
     * Builds the menu items for a provider in display order; each RadarItem takes a label, the
     * LayerType name used as its type, and two drawables.
     */
    private List<RadarItem> getListRadar(Context context, String typeMap) {
        List<RadarItem> travels = new ArrayList<>();

        if ("RADAR_WINDY".equalsIgnoreCase(typeMap)) {
            List<RadarItem> list = new ArrayList<>();
            list.add(new RadarItem(context.getString(R.string.lbl_wind), LayerType.WIND_SPEED.name(), R.drawable.img_wind_2, R.drawable.img_wind_1));
            list.add(new RadarItem(context.getString(R.string.lbl_temperature), LayerType.TEMPERATURE.name(), R.drawable.img_temperature, R.drawable.img_temperature_not));
            list.add(new RadarItem(context.getString(R.string.lbl_pressure), LayerType.PRESSURE.name(), R.drawable.img_pressure, R.drawable.img_pressure_not));
            list.add(new RadarItem(context.getString(R.string.lbl_rains), LayerType.PRECIPITATION_RATE.name(), R.drawable.img_precipitation, R.drawable.img_precipitation_not));
            list.add(new RadarItem(context.getString(R.string.lbl_cloud_cover), LayerType.CLOUDS.name(), R.drawable.img_cloud_cover, R.drawable.img_cloud_cover_not));
            list.add(new RadarItem(context.getString(R.string.lbl_wave), LayerType.WAVES.name(), R.drawable.img_wave, R.drawable.img_wave_not));
            travels.addAll(list);
        } else if ("RADAR_DARK_SKY".equalsIgnoreCase(typeMap)) {
            List<RadarItem> list = new ArrayList<>();
            list.add(new RadarItem(context.getString(R.string.lbl_temperature), LayerType.TEMPERATURE.name(), R.drawable.img_temperature, R.drawable.img_temperature_not));
            list.add(new RadarItem(context.getString(R.string.lbl_feels_like), LayerType.APPARENT_TEMPERATURE.name(), R.drawable.img_apparent_temperature, R.drawable.img_apparent_temperature_not));
            list.add(new RadarItem(context.getString(R.string.lbl_rains), LayerType.PRECIPITATION_RATE.name(), R.drawable.img_precipitation, R.drawable.img_precipitation_not));
            list.add(new RadarItem(context.getString(R.string.lbl_wind_speed), LayerType.WIND_SPEED.name(), R.drawable.img_wind_2, R.drawable.img_wind_1));
            list.add(new RadarItem(context.getString(R.string.lbl_pressure), LayerType.SEA_LEVEL_PRESSURE.name(), R.drawable.img_pressure, R.drawable.img_pressure_not));
            list.add(new RadarItem(context.getString(R.string.lbl_dew_point), LayerType.DEW_POINT.name(), R.drawable.img_dew_point, R.drawable.img_dew_point_not));
            // This label is a literal string rather than a string resource, so it is not
            // localized.
            list.add(new RadarItem("emoji", LayerType.EMOJI.name(), R.drawable.ic_md_tag_faces, R.drawable.ic_mdu_tag_faces));
            list.add(new RadarItem(context.getString(R.string.lbl_uv_index), LayerType.UV_INDEX.name(), R.drawable.img_uv_index, R.drawable.img_uv_index_not));
            list.add(new RadarItem(context.getString(R.string.lbl_cloud_cover), LayerType.CLOUDS.name(), R.drawable.img_cloud_cover, R.drawable.img_cloud_cover_not));
            travels.addAll(list);
        } else if ("RADAR_ACCU_WEATHER".equalsIgnoreCase(typeMap)) {
            List<RadarItem> list = new ArrayList<>();
            list.add(new RadarItem(context.getString(R.string.lbl_radar), LayerType.RADAR.name(), R.drawable.img_weather, R.drawable.img_weather_not));
            list.add(new RadarItem(context.getString(R.string.lbl_sate_lite), LayerType.SATE_LITE.name(), R.drawable.img_satellite, R.drawable.img_satellite_not));
            travels.addAll(list);
        } else {
            List<RadarItem> list = new ArrayList<>();
            list.add(new RadarItem(context.getString(R.string.lbl_radar), LayerType.NONE.name(), R.drawable.img_weather, R.drawable.img_weather_not));
            list.add(new RadarItem(context.getString(R.string.lbl_wind), LayerType.WIND_SPEED.name(), R.drawable.img_wind_2, R.drawable.img_wind_1));
            list.add(new RadarItem(context.getString(R.string.lbl_temperature), LayerType.TEMPERATURE.name(), R.drawable.img_temperature, R.drawable.img_temperature_not));
            list.add(new RadarItem(context.getString(R.string.lbl_precipitation), LayerType.PRECIPITATION_RATE.name(), R.drawable.img_precipitation, R.drawable.img_precipitation_not));
            list.add(new RadarItem(context.getString(R.string.lbl_cloud_cover), LayerType.CLOUDS.name(), R.drawable.img_cloud_cover, R.drawable.img_cloud_cover_not));
            list.add(new RadarItem(context.getString(R.string.lbl_cyclone), LayerType.CYCLONE.name(), R.drawable.img_cyclone, R.drawable.img_cyclone_not));
            list.add(new RadarItem(context.getString(R.string.lbl_air_quality), LayerType.AIR_QUALITY.name(), R.drawable.img_aqi, R.drawable.img_aqi_not));
            travels.addAll(list);
        }

        return travels;
    }
}
