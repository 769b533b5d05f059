package locations;

import android.content.Context;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.ui.mylocation.MyLocationActivity;

import java.util.List;

import app.base.PresenterCallback;
import app.radar.adapter.RadarListAdapter;

/**
 * Presenter of the saved-locations screen: loads the addresses from the database into the
 * screen's list.
 */
public final class MyLocationPresenter {
    public final Context context;
    public final WeatherDatabase database;
    public PresenterCallback view;

    public MyLocationPresenter(Context context) {
        this.context = context;
        this.database = new WeatherDatabase(context);
    }

    public void attachView(PresenterCallback view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * Fills the list: every address (the current location first) while current location is on,
     * otherwise the saved ones only.
     */
    public void loadData() {
        if (view == null) {
            return;
        }
        List addresses = database.isCurrentLocationEnabled() ? database.getAllAddresses() : database.getSavedAddresses();
        RadarListAdapter adapter = ((MyLocationActivity) view).adapter;
        if (adapter != null) {
            adapter.items.clear();
            if (addresses != null) {
                adapter.items.addAll(addresses);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
