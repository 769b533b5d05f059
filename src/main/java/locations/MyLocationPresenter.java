package locations;

import android.content.Context;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.ui.mylocation.MyLocationActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.PresenterCallback;
import app.events.LocationMessageEvent;
import com.velreza.liveradar.weathermap.ui.mylocation.adapter.MyLocationAdapter;

/**
 * Presenter of the saved-locations screen: loads the addresses from the database into the
 * screen's list, and loads them again when the address list changes (a place added from the
 * search screen, event 2) while the screen is attached.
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
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void detachView() {
        this.view = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationMessageEvent event) {
        if (event.type == 2 || event.type == 1) {
            loadData();
        }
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
        MyLocationAdapter adapter = ((MyLocationActivity) view).adapter;
        if (adapter != null) {
            adapter.units = database.getAppUnits();
            adapter.addresses.clear();
            if (addresses != null) {
                adapter.addresses.addAll(addresses);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
