/*
 * Shows a forecast as a list split into day sections with sticky section headers. initViews
 * creates a WeatherHolder presenter attached to this fragment. When the KEY_ID_ADDRESS argument
 * holds a "first_"-prefixed id, initViews also asks the presenter to load details for it. Of the
 * view callbacks, only showForecast does work here. It builds a fresh SectionManager, hooks that
 * manager's swipe helper and header controller to the list, then groups the forecasts by local
 * day, sorts the days and adds one DailySection per day. The presenter is detached when the view
 * is destroyed.
 */
package com.velreza.liveradar.weathermap.ui.root;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import sections.SectionTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u_2;
import androidx.recyclerview.widget.v_2;
import androidx.recyclerview.widget.w_2;

import butterknife.BindView;

import presenter.WeatherHolder;

import com.cruxlab.sectionedrecyclerview.lib.SectionHeaderLayout;
import com.karumi.dexter.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import gesture.ItemGestureDetector;

import app.base.BaseFragment;

import app.typing.Logger2;

import items.DetailItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import maps.MapHelper;

import sections.SectionHeaderController;
import sections.SectionManager;

import details.DayKeyFunction;
import details.LoadingController;

import sorting.DayComparator;

import daily.DailySection;
import daily.ForecastView;

public class ForecastFragment extends BaseFragment implements LoadingController, ForecastView {

    @BindView(R.id.rv_daily_details)
    RecyclerView rvDailyDetails;
    @BindView(R.id.section_header_layout)
    SectionHeaderLayout sectionHeaderLayout;
    public Context context;
    public WeatherHolder presenter;
    /**
     * Set in onCreate from the KEY_TAG_DETAILS argument and sent with the loadDetails request, so
     * the presenter can tell which screen asked.
     */
    public String tag = "";
    public static final int DEFAULT_VALUE = 0;
    /**
     * initViews only requests a load while this is false.
     */
    public boolean hasLoaded = false;
    public DetailItem[] detailItems;
    /**
     * Raw map from day key to that day's forecasts, cleared and refilled on each showForecast
     * call; a HashMap keeps no order, so sections follow the sorted key list instead.
     */
    public final HashMap itemsByDay = new HashMap();

    @Override
    public final int getLayoutResId() {
        return com.velreza.liveradar.weathermap.R.layout.fragment_forecast;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so the fragment must be created with
        // arguments; a missing key leaves tag null.
        this.tag = getArguments().getString("KEY_TAG_DETAILS");
    }

    @Override
    public final void onDestroyView() {
        // The presenter is only created in initViews, so it can still be null if the view is torn
        // down before that ran.
        if (presenter != null) {
            this.presenter.detachView();
        }
        super.onDestroyView();
    }


    @Override
    public final void initViews() {
        this.context = getContext();
        this.presenter = new WeatherHolder(context, 1);
        this.presenter.attachView(this);

        if (getArguments() != null) {
            String idAddress = getArguments().getString("KEY_ID_ADDRESS", "");
            // For example "first_42" loads id 42; replaceAll strips every "first_" in the string,
            // not only a leading one, and a remainder that is not a whole number makes
            // Long.parseLong throw NumberFormatException out of initViews.
            if (idAddress.contains("first_") && !this.hasLoaded) {
                // The address id follows the "first_" prefix
                this.presenter.loadDetails(Long.parseLong(idAddress.replaceAll("first\\_", "")), this.tag);

            }
        }

    }

    @Override
    public final void setupListeners() {
    }


    @Override
    public final void showDailyList(List wDailies, Weather weather, AppUnits appUnits) {

    }

    @Override
    public final void showError() {

    }



    @Override
    public final void showForecast(List weatherForecasts, Weather weather, AppUnits appUnits) {
        // Each call builds a new layout manager, SectionManager and swipe helper and sets a new
        // adapter, so a later call replaces the earlier sections instead of adding to them.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        this.rvDailyDetails.setLayoutManager(linearLayoutManager);
        this.rvDailyDetails.setHasFixedSize(false);

        SectionManager sectionsAdapter = new SectionManager();
        SectionTouchHelper decorator = new SectionTouchHelper(sectionsAdapter.swipeCallback);
        // Attach the swipe helper to the list, releasing the list it was attached to before
        RecyclerView recyclerView = this.rvDailyDetails;
        RecyclerView previous = decorator.p;
        // Nothing happens when the helper is already on this list. Otherwise the helper is
        // unhooked from any earlier list and its state for that list is reset. It is then
        // registered on the new list as an item decoration, an item touch listener and a child
        // attach listener.
        if (previous != recyclerView) {
            u_2 itemTouchListener = decorator.y;
            if (previous != null) {
                previous.removeItemDecoration(decorator);
                decorator.p.removeOnItemTouchListener(itemTouchListener);
                decorator.p.removeOnChildAttachStateChangeListener(decorator);
                ArrayList recoverAnimations = decorator.n;
                for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
                    RecyclerView.ViewHolder viewHolder = ((v_2) recoverAnimations.get(0)).e;
                    decorator.k.a(viewHolder);
                }
                recoverAnimations.clear();
                decorator.u = null;
                decorator.v = -1;
                VelocityTracker velocityTracker = decorator.r;
                if (velocityTracker != null) {
                    // VelocityTracker.recycle hands the tracker back to the platform, so the
                    // reference is dropped straight away and never used again.
                    velocityTracker.recycle();
                    decorator.r = null;
                }
                w_2 gestureListener = decorator.x;
                if (gestureListener != null) {
                    gestureListener.a = false;
                    decorator.x = null;
                }
                if (decorator.w != null) {
                    decorator.w = null;
                }
            }
            decorator.p = recyclerView;
            if (recyclerView != null) {
                Resources resources = recyclerView.getResources();
                resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                // The touch slop is the platform distance a finger may move before a gesture
                // counts as a drag, read from the new list's own context.
                decorator.o = ViewConfiguration.get(decorator.p.getContext()).getScaledTouchSlop();
                decorator.p.addItemDecoration(decorator);
                decorator.p.addOnItemTouchListener(itemTouchListener);
                decorator.p.addOnChildAttachStateChangeListener(decorator);
                decorator.x = new w_2(decorator);
                decorator.w = new ItemGestureDetector(decorator.p.getContext(), decorator.x, 0);
            }
        }

        // Let the header layout follow the list's scrolling
        SectionHeaderLayout headerLayout = this.sectionHeaderLayout;
        headerLayout.a = this.rvDailyDetails;
        // One controller instance is shared by the adapter and the header layout. refresh runs
        // only after the scroll listener is added, and the adapter is set last.
        sectionsAdapter.headerController = new SectionHeaderController(sectionsAdapter, headerLayout.c);
        headerLayout.b = sectionsAdapter.headerController;
        this.rvDailyDetails.addOnScrollListener(headerLayout.d);
        headerLayout.b.refresh();
        this.rvDailyDetails.setAdapter(sectionsAdapter.adapter);

        // java.util.stream needs API level 24 (N); on older devices the adapter is set but no
        // sections are ever added.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {


            try {

                // Time zone offset in hours, converted to milliseconds
                int offset = (int) (Float.parseFloat(weather.getOffset()) * 60 * 60 * 1000);

                // Forecasts are bucketed by the key DayKeyFunction derives from each item and the
                // offset. Each value is that day's items in their original list order.
                Map groupedByDay = (Map) weatherForecasts.stream()
                        .collect(Collectors.groupingBy(new DayKeyFunction(this, offset)));

                ArrayList<String> sortedDays = new ArrayList<>();

                for (Map.Entry stringListEntry : (Set<Map.Entry>) groupedByDay.entrySet()) {
                    sortedDays.add((String) stringListEntry.getKey());
                }

                // Map keys come out in no fixed order, so they are copied into a list and sorted
                // with DayComparator before anything uses them.
                Collections.sort(sortedDays, new DayComparator(this, 5));

                // A failure while building sections is logged and ends the loop; sections added
                // before it stay in the adapter.
                try {
                    itemsByDay.clear();
                    int i = 0;
                    while (i < sortedDays.size()) {
                        String str = sortedDays.get(i);
                        MapHelper.put(itemsByDay, str, (List) groupedByDay.get(str));
                        i++;
                    }

                    detailItems = new DetailItem[itemsByDay.size()];

                    i = 0;
                    // Sections are appended in sortedDays order. Each gets its day's forecasts,
                    // the units, the same millisecond offset, this fragment and the formatted
                    // address.
                    for (String d : sortedDays) {
                        Logger2.log(d);
                        DailySection dailySection = new DailySection(d,
                                (List) itemsByDay.get(d), appUnits, offset,
                                this, weather.getAddressFormatted(), context);
                        DetailItem detailItem = detailItems[i];
                        i++;
                        sectionsAdapter.addSection(dailySection);
                    }
                } catch (Exception e) {
                    Logger2.logError(e.getMessage());
                }

            } catch (Exception e) {
                Logger2.logError(e.getMessage());
            }
        }

    }
}
