/*
 * Builds the layer menu as a FrameLayout that holds one vertical RecyclerView. At construction the
 * adapter gets the fixed list from getLayers and the layer key saved in preferences, so it knows
 * which row to mark. The view registers itself as the adapter's listener and keeps
 * itemSelectListener and layerName for the click path.
 */
package com.velreza.liveradar.weathermap.ui.maps.home.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velreza.liveradar.weathermap.R;

import java.util.ArrayList;
import java.util.List;

import app.radar.adapter.RadarListAdapter;
import app.radar.model.RadarItem;
import prefs.PreferenceUtils;

/**
 * The radar screen's layer menu: one row per layer, the saved layer (RADAR_NOAA) highlighted.
 * A row click is handled by RadarItemClickListener, which saves the choice and tells
 * itemSelectListener (the radar screen).
 */
public class RadarMenuLayerView extends FrameLayout {
    public final Context context;
    public final Object itemSelectListener;
    public final String layerName;
    public final RecyclerView recyclerView;
    public final RadarListAdapter adapter;

    public RadarMenuLayerView(Context context, Object itemSelectListener, String layerName) {
        super(context);
        this.context = context;
        this.itemSelectListener = itemSelectListener;
        this.layerName = layerName;

        adapter = new RadarListAdapter(0);
        // Context, listener and selected key are set before the items are added and before the
        // adapter is attached, so the first bind already sees all of them.
        adapter.context = context;
        adapter.listener = this;
        // With nothing saved yet, the default "RADAR" matches the first row's key, so that row
        // starts selected.
        adapter.selectedItems = PreferenceUtils.getPreferences(context).getString("RADAR_NOAA", "RADAR");
        adapter.items.addAll(getLayers(context));

        recyclerView = new RecyclerView(context);
        // A fixed id lets the view system save and restore the list's state across recreation.
        recyclerView.setId(R.id.rv_menu_layer);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // WRAP_CONTENT height makes the menu only as tall as its rows need, within the room the
        // parent allows.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The layers in menu order; the last five are locked without premium. */
    public static List<RadarItem> getLayers(Context context) {
        // Each call builds a new list. Every row uses the same on/off drawables and differs only
        // in its label and key string.
        List<RadarItem> list = new ArrayList<>();
        list.add(new RadarItem(context.getString(R.string.lbl_radar), "RADAR", R.drawable.img_layer_on, R.drawable.img_layer_off));
        list.add(new RadarItem(context.getString(R.string.lbl_radar_forecast), "RADAR_FORECAST", R.drawable.img_layer_on, R.drawable.img_layer_off));
        list.add(new RadarItem(context.getString(R.string.lbl_satellite), "SATE_LITE", R.drawable.img_layer_on, R.drawable.img_layer_off));
        list.add(new RadarItem(context.getString(R.string.lbl_temperature), "TEMPERATURE", R.drawable.img_layer_on, R.drawable.img_layer_off));
        list.add(new RadarItem(context.getString(R.string.lbl_feels_like), "APPARENT_TEMPERATURE", R.drawable.img_layer_on, R.drawable.img_layer_off));
        list.add(new RadarItem(context.getString(R.string.lbl_wind_speed), "WIND_SPEED", R.drawable.img_layer_on, R.drawable.img_layer_off));
        list.add(new RadarItem(context.getString(R.string.lbl_cloud_cover), "CLOUDS", R.drawable.img_layer_on, R.drawable.img_layer_off));
        list.add(new RadarItem(context.getString(R.string.lbl_rains), "PRECIPITATION_RATE", R.drawable.img_layer_on, R.drawable.img_layer_off));
        return list;
    }
}
