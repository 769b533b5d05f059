package com.velreza.liveradar.weathermap.theme.fragment.widget;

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

/**
 * Grid of widget styles. Each entry pairs an app-widget provider class with a resource id.
 */
public class WidgetFragment extends BaseFragment implements WidgetView2 {
    public static final int DEFAULT_TYPE = 0;
    public Context context;

    @BindView(2131297221)
    RecyclerView rvWidgetTheme2;
    public ThemePreviewAdapter adapter;

    @Override
    public final int getLayoutResId() {
        return 2131493036;
    }

    @Override
    public final void setupListeners() {

    }


    @Override
    public final void initViews() {
        context = getContext();

        adapter = new ThemePreviewAdapter();
        RecyclerView.LayoutManager linearLayoutManager = new GridLayoutManager(context, 2);
        rvWidgetTheme2.setLayoutManager(linearLayoutManager);
        rvWidgetTheme2.setItemAnimator(new DefaultItemAnimator());
        rvWidgetTheme2.setAdapter(adapter);
        // The adapter's data field receives this fragment, which implements WidgetView2.
        adapter.data = this;
        Integer[] resources = WidgetInfoRegistry.RESOURCES;
        ArrayList<WidgetInfoEntry> samples = new ArrayList<>();

        WidgetInfoEntry info1 = new WidgetInfoEntry(Widget_Info_SS_1x2_a.class, 2131168235);
        WidgetInfoEntry info2 = new WidgetInfoEntry(Widget_Info_SS_1x2_b.class, 2131168236);
        WidgetInfoEntry info3 = new WidgetInfoEntry(Widget_Info_SS_3x3.class, 2131168237);
        WidgetInfoEntry info4 = new WidgetInfoEntry(Widget_Info_SS_4x2.class, 2131168238);
        WidgetInfoEntry widgetD = new WidgetInfoEntry(WidgetProviderDailyH14x2.class, 2131168230);
        WidgetInfoEntry widgetI = new WidgetInfoEntry(WidgetProviderH1Info4x2.class, 2131168233);
        WidgetInfoEntry widgetI2 = new WidgetInfoEntry(WidgetProviderInfoH1_4x4.class, 2131168234);
        WidgetInfoEntry widgetH = new WidgetInfoEntry(WidgetProviderH1Hourly4x2.class, 2131168232);
        WidgetInfoEntry widgetH2 = new WidgetInfoEntry(WidgetProviderH1Hourly4x3.class, 2131168231);

        // Display order follows these adds, not the declarations above: the four Widget_Info_SS
        // entries first, then the H1 info 4x4, hourly 4x2, hourly 4x3, daily and info 4x2 entries.
        samples.add(info1);
        samples.add(info2);
        samples.add(info3);
        samples.add(info4);
        samples.add(widgetI2);
        samples.add(widgetH);
        samples.add(widgetH2);
        samples.add(widgetD);
        samples.add(widgetI);

        // Clearing first makes a recreated view end with exactly these nine entries instead of
        // appending more.
        adapter.items.clear();
        adapter.items.addAll(samples);
        adapter.refreshItems();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Adds PreviewWidgetsFragment to the hosting activity's container with no tag, and nothing is
     * added to the back stack. The cast requires the host to be ThemeWidgetsActivity and context
     * to be set by initViews. Any failure is logged and no preview appears.
     */
    public final void showPreview() {
        try {
            PreviewWidgetsFragment previewWidgetsFragment = new PreviewWidgetsFragment();
            FragmentManager supportFragmentManager = ((ThemeWidgetsActivity) context).getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            beginTransaction.add(2131296660, previewWidgetsFragment, null);
            beginTransaction.commit();
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

}
