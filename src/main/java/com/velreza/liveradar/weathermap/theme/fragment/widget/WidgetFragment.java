/*
 * Lists the app's home-screen widget designs as thumbnails in a two-column grid, and can open a
 * step-by-step widget preview over the screen. initViews sets up the RecyclerView and the
 * ThemePreviewAdapter, gives the adapter a reference to this fragment, and fills it with nine
 * entries. Each entry pairs a widget provider class with its thumbnail drawable. showPreview adds
 * PreviewWidgetsFragment on top of the hosting activity's container, and logs any failure instead
 * of throwing it.
 */
package com.velreza.liveradar.weathermap.theme.fragment.widget;


import com.velreza.liveradar.weathermap.R;
import app.typing.Logger2;

import android.content.Context;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velreza.liveradar.weathermap.theme.ThemeWidgetsActivity;
import com.velreza.liveradar.weathermap.theme.intruction.PreviewWidgetsFragment;
import com.velreza.liveradar.weathermap.widgets.view.WidgetProviderDailyH14x2;
import com.velreza.liveradar.weathermap.widgets.view.WidgetProviderH1Hourly4x2;
import com.velreza.liveradar.weathermap.widgets.view.WidgetProviderH1Hourly4x3;
import com.velreza.liveradar.weathermap.widgets.view.WidgetProviderH1Info4x2;
import com.velreza.liveradar.weathermap.widgets.view.WidgetProviderInfoH1_4x4;
import com.velreza.liveradar.weathermap.widgets.view.Widget_Info_SS_1x2_a;
import com.velreza.liveradar.weathermap.widgets.view.Widget_Info_SS_1x2_b;
import com.velreza.liveradar.weathermap.widgets.view.Widget_Info_SS_3x3;
import com.velreza.liveradar.weathermap.widgets.view.Widget_Info_SS_4x2;

import app.base.BaseFragment;

import java.util.ArrayList;

import app.widget.info.WidgetInfoRegistry;
import app.widget.info.WidgetInfoEntry;

import app.adapter.WidgetView2;
import app.adapter.ThemePreviewAdapter;

public class WidgetFragment extends BaseFragment implements WidgetView2 {
    public static final int DEFAULT_TYPE = 0;
    public Context context;

    @BindView(R.id.rvWidgetTheme2)
    RecyclerView rvWidgetTheme2;
    public ThemePreviewAdapter adapter;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_widget_theme;
    }

    @Override
    public final void setupListeners() {

    }


    @Override
    public final void initViews() {
        context = getContext();

        adapter = new ThemePreviewAdapter();
        // The span count of 2 sets how the nine entries are laid out: four full rows and a last
        // row with a single thumbnail.
        RecyclerView.LayoutManager linearLayoutManager = new GridLayoutManager(context, 2);
        rvWidgetTheme2.setLayoutManager(linearLayoutManager);
        rvWidgetTheme2.setItemAnimator(new DefaultItemAnimator());
        rvWidgetTheme2.setAdapter(adapter);
        // The adapter gets this fragment through its WidgetView2 interface.
        adapter.data = this;
        Integer[] resources = WidgetInfoRegistry.RESOURCES;
        ArrayList<WidgetInfoEntry> samples = new ArrayList<>();

        // Each entry ties a provider class to the thumbnail the grid shows for it. The provider
        // class travels with the image, so changing one without the other would show a thumbnail
        // for the wrong widget.
        WidgetInfoEntry info1 = new WidgetInfoEntry(Widget_Info_SS_1x2_a.class, R.drawable.thumb_widget_ss_1x2_a);
        WidgetInfoEntry info2 = new WidgetInfoEntry(Widget_Info_SS_1x2_b.class, R.drawable.thumb_widget_ss_1x2_b);
        WidgetInfoEntry info3 = new WidgetInfoEntry(Widget_Info_SS_3x3.class, R.drawable.thumb_widget_ss_3x3);
        WidgetInfoEntry info4 = new WidgetInfoEntry(Widget_Info_SS_4x2.class, R.drawable.thumb_widget_ss_4x2);
        WidgetInfoEntry widgetD = new WidgetInfoEntry(WidgetProviderDailyH14x2.class, R.drawable.thumb_widget_daily_h1_4x2);
        WidgetInfoEntry widgetI = new WidgetInfoEntry(WidgetProviderH1Info4x2.class, R.drawable.thumb_widget_info_h1_4x2);
        WidgetInfoEntry widgetI2 = new WidgetInfoEntry(WidgetProviderInfoH1_4x4.class, R.drawable.thumb_widget_info_h1_4x4);
        WidgetInfoEntry widgetH = new WidgetInfoEntry(WidgetProviderH1Hourly4x2.class, R.drawable.thumb_widget_hourly_h1_4x2);
        WidgetInfoEntry widgetH2 = new WidgetInfoEntry(WidgetProviderH1Hourly4x3.class, R.drawable.thumb_widget_hourly_h1_4x3);

        // The order in which entries are added, not the order they are created, sets the grid
        // order. The four SS widgets come first, then info 4x4, hourly 4x2, hourly 4x3, daily 4x2
        // and info 4x2 last.
        samples.add(info1);
        samples.add(info2);
        samples.add(info3);
        samples.add(info4);
        samples.add(widgetI2);
        samples.add(widgetH);
        samples.add(widgetH2);
        samples.add(widgetD);
        samples.add(widgetI);

        // Clearing the items before adding keeps a repeated initViews from duplicating the nine
        // thumbnails.
        adapter.items.clear();
        adapter.items.addAll(samples);
        adapter.refreshItems();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * context is only set in initViews, so a call before that gets a null here. That error is
     * caught and logged, as is a ClassCastException when the host is not a ThemeWidgetsActivity.
     */
    public final void showPreview() {
        try {
            PreviewWidgetsFragment previewWidgetsFragment = new PreviewWidgetsFragment();
            FragmentManager supportFragmentManager = ((ThemeWidgetsActivity) context).getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            // add rather than replace keeps the current screen in place under the preview. The
            // preview later removes itself from this same manager, which uncovers that screen
            // again.
            beginTransaction.add(R.id.frContainerTheme, previewWidgetsFragment, null);
            // commit schedules the transaction to run later rather than right away, so the preview
            // is not attached yet when this method returns.
            beginTransaction.commit();
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

}
