/*
 * Shows two notification style images in a vertical list and marks one as selected. initViews
 * builds the presenter and the adapter, then fills the list with two drawables. It then reads the
 * stored ongoing-notification type through the presenter's database context and turns it into the
 * adapter's selected index. The presenter is released on both view and fragment teardown.
 */
package com.velreza.liveradar.weathermap.theme.fragment.notification;


import com.velreza.liveradar.weathermap.R;
import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.adapter.NotificationView2;
import app.adapter.QualityAdapter;
import app.base.BaseFragment;
import app.base.BaseView;
import app.iconset.listener.IconSetDatabaseTask;
import app.widget.info.WidgetInfoRegistry;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;

import java.util.ArrayList;

import prefs.PreferenceUtils;

import value.IntValue;
import value.IntValueTag;

public class NotificationFragment extends BaseFragment implements NotificationView2, IntValueTag {
    public static final int DEFAULT_TYPE = 0;

    @BindView(R.id.rvNotificationTheme2)
    RecyclerView rvNotificationTheme2;
    public Context context;
    public QualityAdapter adapter;
    public IconSetDatabaseTask presenter;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_notification_theme;
    }

    @Override
    public final void setupListeners() {

    }


    @Override
    public final void initViews() {
        context = getContext();
        // The presenter is created and attached before anything reads its database or view fields
        // further down.
        presenter = new IconSetDatabaseTask(context, 1);
        presenter.attach(this);
        // The adapter is attached to the RecyclerView before its items are filled, and it receives
        // this fragment as its context.
        adapter = new QualityAdapter(0);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvNotificationTheme2.setLayoutManager(linearLayoutManager);
        rvNotificationTheme2.setItemAnimator(new DefaultItemAnimator());
        rvNotificationTheme2.setAdapter(adapter);
        adapter.context = this;
        Integer[] resources = WidgetInfoRegistry.RESOURCES;
        ArrayList<IntValue> items = new ArrayList<>();
        items.add(new IntValue(R.drawable.img_notification_theme_1));
        items.add(new IntValue(R.drawable.img_notification_theme_2));
        // Clearing first keeps a repeated initViews from doubling the list to four entries.
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.refreshItems();
        IconSetDatabaseTask task = presenter;
        // The preference below defaults to 1, so with nothing stored the selected index is 0, the
        // first image; a stored 2 gives index 1, the second image.
        WeatherDatabase database = task.database;
        // The stored notification type is turned into the adapter's selected position
        int selected = PreferenceUtils.getPreferences(database.context).getInt("KEY_TYPE_ONGOING_NOTIFICATION", 1) - 1;
        app.base.PresenterCallback view = task.view;
        // With no attached view the stored selection is simply not shown. The cast assumes the
        // attached view is a NotificationFragment; any other type would throw ClassCastException.
        if (view != null) {
            QualityAdapter viewAdapter = ((NotificationFragment) view).adapter;
            viewAdapter.selectedIndex = selected;
            viewAdapter.refreshItems();
        }
    }


    @Override
    public final void onDestroy() {
        presenter.release();
        super.onDestroy();
    }

    /**
     * The presenter is released here after the view is torn down, and onDestroy calls release
     * again before its own super call.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        presenter.release();
    }
}
