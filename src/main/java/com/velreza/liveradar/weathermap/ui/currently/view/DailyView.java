/*
 * Custom view that lists the daily forecast from a Weather object. The constructor stores context,
 * weather and units, and reads the ad manager from MainActivity. attachToActivity calls
 * populateDailyList. That method wraps each forecast day in a DailyItem, stamps the weather's time
 * zone on it, and loads the items into a new DailyMainAdapter with this view as listener.
 * setAppUnits swaps the adapter's units later, and the more-details click either opens the daily
 * details screen or routes through the ad manager's popup.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;

import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseCustomView;
import app.weather.helpers.AppUtils;

import app.binding.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import com.velreza.liveradar.weathermap.ui.currently.adapter.DailyMainAdapter;

import daily.DailyItemListener;

import items.DailyItem;

import listeners.DailyDetailCallback;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsLogger;

import storage.RoomDbUtils;

/****
 * Control Daily weather
 ****/
public class DailyView extends BaseCustomView implements DailyItemListener {
    public DailyMainAdapter adapter;
    public Weather weather;
    public final Context context;
    public AppUnits units;
    @BindView
    RecyclerView rvDailyWeather;
    public final AdManager adManager;

    public DailyView(Context context, Weather weather, AppUnits appUnits) {
        super(context);
        this.context = context;
        this.weather = weather;
        this.units = appUnits;
        // The context must be MainActivity; any other type throws ClassCastException here.
        adManager = ((MainActivity) context).adManager;
        this.inflateLayout();
    }

    @Override
    public final void attachToActivity(Context context) {
        super.attachToActivity(context);
        //populate daily data
        this.populateDailyList();
    }

    public final void populateDailyList() {
        // A new adapter is made on every call, so units set on an older one are not carried over;
        // they are reassigned below.
        this.adapter = new DailyMainAdapter();

        // Thiết lập cho recyclerview
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        this.rvDailyWeather.setLayoutManager(layoutManager);
        this.rvDailyWeather.setItemAnimator(new DefaultItemAnimator());
        this.rvDailyWeather.setAdapter(this.adapter);
        // Starts the list at the first day.
        this.rvDailyWeather.smoothScrollToPosition(0);

        RoomDbUtils.initWithContext(context);
        List<DataDay> dataList = weather.getDaily().getData();
        List<Integer> listMax = new ArrayList<>();
        List<Integer> listMin = new ArrayList<>();

        // Hiển thị list dự báo ngày
        List<DailyItem> items = new ArrayList<>();
        int max = 0;
        int min = 0;
        int k = 0;

        // One DailyItem per day in forecast order; an empty forecast leaves the list empty.
        for (int i = 0; i < dataList.size(); ++i) {
            double maxDoubleValue = AppUtils.celsiusToFahrenheit(dataList.get(i).getTemperatureMax());
            double minDoubleValue = AppUtils.celsiusToFahrenheit(dataList.get(i).getTemperatureMin());
            double newMax = Math.round(maxDoubleValue);
            double newMin = Math.round(minDoubleValue);
            if (k == 0) {
                max = (int) newMax;
                min = (int) newMin;
            }

            if (max < newMax) {
                max = (int) newMax;
            }

            if (min > newMin) {
                min = (int) newMin;
            }

            listMax.add((int) newMax);
            listMin.add((int) newMin);
            DailyItem model = new DailyItem();
            model.dataDay = dataList.get(i);
            items.add(model);
            ++k;
        }

        int p = Math.abs(max - min);
        // Every item gets the same time zone, taken from the weather rather than from each day.
        for (DailyItem item : items) {
            item.timezone = weather.getTimezone();
        }

        DailyMainAdapter adapter = this.adapter;
        // Clearing first ensures the adapter holds only these items.
        adapter.items.clear();
        adapter.items.addAll(items);
        // The adapter reports item events back to this view as a DailyItemListener.
        adapter.listener = this;
        adapter.notifyDataSetChanged();
        adapter.units = this.units;
        adapter.notifyDataSetChanged();
    }

    @OnClick
    public void onViewClick() {
        AnalyticsLogger.logEvent(context, "ACTION_HOME_MORE_DAILY_DETAIL");
        // Purchasers go straight to details, as do other users when no ad manager exists. Everyone
        // else goes through the ad popup, with a DailyDetailCallback holding this view.
        if (AdsTestUtils.isInAppPurchase(context)) {
            // Hiển thị dữ liệu chi tiết của thời tiết theo ngày
            ((MainActivity) context).openDetails(0, weather.getAddressFormatted(), "KEY_DAILY_DETAILS");
        } else {
            if (adManager == null) {
                ((MainActivity) context).openDetails(0, weather.getAddressFormatted(), "KEY_DAILY_DETAILS");
                return;
            }
            adManager.showPopupInappWithTypeDetail(new DailyDetailCallback(this, 0));
        }
    }

    /**
     * adapter is null until populateDailyList runs, so calling this before attach throws.
     */
    public void setAppUnits(AppUnits appUnits) {
        // cập nhật app unit nếu có sự thay đổi
        this.units = appUnits;
        DailyMainAdapter adapter = this.adapter;
        adapter.units = appUnits;
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.daily_view;
    }
}
