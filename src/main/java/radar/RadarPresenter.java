package radar;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.velreza.liveradar.weathermap.data.local.database.DatabaseHelper;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.ui.maps.ibm.model.radar.RadarTitleModel;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.base.BaseView;
import app.storm.StormDataLoader;
import overlay.Overlay;

/**
 * Presenter of the radar screen: the saved address it shows, the storm loader, and the map layers
 * it has put on the map (radar tile layers by layer key; storm, quake and fire overlays by name).
 */
public class RadarPresenter {
    /** Tile server address of one frame of a product; the key part comes from the app settings. */
    public static final String TILE_URL = "https://api.weather.com/v3/TileServer/tile/%s?ts=%d&xyz=%d:%d:%d&apiKey=%s";

    public final Context context;
    public final DatabaseHelper database;
    public final StormDataLoader stormLoader;
    public final HashMap<String, Overlay> layerCache = new HashMap<>();
    public final HashMap<String, TileOverlay> tileLayers = new HashMap<>();
    public Address address;
    public BaseView view;
    public String apiKey = "YOUR_API_KEY";

    public RadarPresenter(Context context) {
        this.context = context;
        this.database = new DatabaseHelper(context);
        this.stormLoader = new StormDataLoader(context);
    }

    public void register(BaseView view) {
        this.view = view;
    }

    public void unregister() {
        this.view = null;
    }

    /** Takes every radar tile layer off the map; the named overlays are cleared too. */
    public void clearLayers() {
        Iterator<Map.Entry<String, TileOverlay>> it = tileLayers.entrySet().iterator();
        while (it.hasNext()) {
            it.next().getValue().remove();
            it.remove();
        }
        for (Overlay overlay : layerCache.values()) {
            if (overlay != null) {
                overlay.clear();
            }
        }
    }

    /**
     * Puts the newest frame of the product named by layerKey on the map as a tile layer. Without
     * a map, a title model or a frame of that product, nothing is added.
     */
    /** The layer at a product index of com.facebook.internal.p_2.RADAR_PRODUCTS. */
    public void loadLayer(RadarTitleModel title, int layerIndex, GoogleMap map) {
        loadLayer(title, com.facebook.internal.p_2.e(layerIndex), map);
    }

    public void loadLayer(RadarTitleModel title, String layerKey, GoogleMap map) {
        if (map == null || title == null || layerKey == null) {
            return;
        }
        RadarTitleModel.Frame frame = title.getLatest(layerKey);
        if (frame == null) {
            return;
        }
        final String product = layerKey;
        final long ts = frame.ts;
        final String key = apiKey;
        TileOverlay old = tileLayers.remove(layerKey);
        if (old != null) {
            old.remove();
        }
        TileOverlay overlay = map.addTileOverlay(new TileOverlayOptions().tileProvider(new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    return new URL(netcore.ApiHost.rewrite(String.format(java.util.Locale.US, TILE_URL, product, ts, x, y, zoom, key)));
                } catch (MalformedURLException e) {
                    return null;
                }
            }
        }).transparency(0.3f));
        tileLayers.put(layerKey, overlay);
    }
}
