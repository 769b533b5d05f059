/*
 * Lets the user pick one of three icon sets, each shown as a preview row, and records the choice
 * in shared preferences under KEY_TYPE_ICONSET. initViews builds the three previews from the style
 * map and registers the fragment with a database task. setupListeners restores the stored choice
 * on the radio buttons before hooking up change listeners. onViewClicked keeps exactly one radio
 * checked when a radio or its preview item is tapped. setIconSet is the static write path: it
 * saves the index, notifies the registered settings listeners and shows a confirmation toast.
 */
package com.velreza.liveradar.weathermap.theme.fragment.iconset;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;

import app.base.BaseFragment;

import app.iconset.listener.IconSetCheckListener;
import app.iconset.listener.IconSetDatabaseTask;
import app.iconset.listener.IconSetTaskContract;

import app.dialog2.SharedInstances;

import app.widget.info.WidgetInfoRegistry;

import java.util.HashMap;
import java.util.List;

import analytics.AnalyticsLogger;

import prefs.PreferenceUtils;

import app.settings.SettingsListener;

import storage.AppDatabaseHolder;

import utils.DateFormatter;

public class IconSetFragment extends BaseFragment implements IconSetTaskContract {
    /** The icon set used until the user picks one (KEY_TYPE_ICONSET). */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Captured in initViews, and setIconSet reads it for the toast, so it is null until initViews
     * has run.
     */
    public Context context;
    public IconSetView viewDefault;
    public IconSetView viewTwo;
    public IconSetView viewThird;
    /**
     * Registered in initViews and unregistered in both onDestroyView and onDestroy.
     */
    public IconSetDatabaseTask presenter;

    @BindView(R.id.fr_iconSet_default)
    FrameLayout frIconSetDefault;
    @BindView(R.id.fr_iconSet_third)
    FrameLayout frIconSetThird;
    @BindView(R.id.fr_iconSet_two)
    FrameLayout frIconSetTwo;
    @BindView(R.id.vr_container_icon_set)
    LinearLayout viewContainerIconSet;
    @BindView(R.id.rd_select_first)
    RadioButton rdSelectFirst;
    @BindView(R.id.rd_select_second)
    RadioButton rdSelectSecond;
    @BindView(R.id.rd_select_third)
    RadioButton rdSelectThird;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_iconset;
    }

    @Override
    public final void initViews() {
        this.context = getContext();
        presenter = new IconSetDatabaseTask(context, 0);
        presenter.register(this);

        // The lookups below box 0, 1 and 2 to Integer keys, and a key missing from the map gives
        // that preview a null list.
        HashMap mList = WidgetInfoRegistry.createStyleIdMap();

        viewDefault = new IconSetView(context, (List) mList.get(0));
        // Clearing first keeps each frame holding a single preview if initViews runs again on the
        // same views.
        frIconSetDefault.removeAllViews();
        frIconSetDefault.addView(viewDefault);

        viewTwo = new IconSetView(context, (List) mList.get(1));
        frIconSetTwo.removeAllViews();
        frIconSetTwo.addView(viewTwo);

        viewThird = new IconSetView(context, (List) mList.get(2));
        frIconSetThird.removeAllViews();
        frIconSetThird.addView(viewThird);
    }

    @Override
    public final void setupListeners() {
        WeatherDatabase database = AppDatabaseHolder.getInstance().weatherDatabase;
        // Reads the same key and default (0) that setIconSet writes, reaching the preferences
        // through the weather database's context.
        int currentIconSet = PreferenceUtils.getSharedPreferences(database.context).getInt("KEY_TYPE_ICONSET", 0);

        // A stored value outside 0 to 2 leaves all three radios unchecked.
        switch (currentIconSet) {
            case 0:
                rdSelectFirst.setChecked(true);
                break;
            case 1:
                rdSelectSecond.setChecked(true);
                break;
            case 2:
                rdSelectThird.setChecked(true);
                break;
        }

        // Listeners are attached only after the stored choice is applied above, so restoring the
        // checked state does not fire them. Each listener gets the index 0, 1 or 2 of its radio.
        rdSelectFirst.setOnCheckedChangeListener(new IconSetCheckListener(this, 0));
        rdSelectSecond.setOnCheckedChangeListener(new IconSetCheckListener(this, 1));
        rdSelectThird.setOnCheckedChangeListener(new IconSetCheckListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        // unregister runs at both lifecycle ends, so after onDestroyView it is called again here.
        presenter.unregister();
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        presenter.unregister();
        super.onDestroyView();
    }

    /**
     * Example: type 2 stores KEY_TYPE_ICONSET = 2, which setupListeners later maps to the third
     * radio.
     */
    public static void setIconSet(IconSetFragment iconSetFragment, int type) {
        WeatherDatabase database = AppDatabaseHolder.getInstance().weatherDatabase;
        SharedPreferences.Editor editor = PreferenceUtils.getSharedPreferences(database.context).edit();
        editor.putInt("KEY_TYPE_ICONSET", type);
        // commit writes synchronously, so the value is stored before the listeners below are
        // notified.
        editor.commit();
        // Let registered listeners refresh with the new icon set
        for (Object listener : SharedInstances.firstFactory.listeners) {
            ((SettingsListener) listener).onResumeEvent();
        }
        // Needs the fragment's context field, so a call before initViews has set it fails here.
        DateFormatter.showToast(
                iconSetFragment.context,
                iconSetFragment.context.getString(R.string.notification_change_theme_successfully)
        );
    }


    /**
     * Radios and their preview items share one handler, and each pair maps to the same radio and
     * the same analytics event. All three radios are set explicitly so that exactly one stays
     * checked.
     */
    @OnClick({R.id.rd_select_first, R.id.rd_select_second, R.id.rd_select_third,
            R.id.item_default, R.id.item_two, R.id.item_third})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rd_select_first:
                AnalyticsLogger.logEvent(getContext(), "ACTION_CLICK_ITEM_ICON_SET_ONE");
                rdSelectFirst.setChecked(true);
                rdSelectSecond.setChecked(false);
                rdSelectThird.setChecked(false);
                break;
            case R.id.rd_select_second:
                AnalyticsLogger.logEvent(getContext(), "ACTION_CLICK_ITEM_ICON_SET_TWO");
                rdSelectFirst.setChecked(false);
                rdSelectSecond.setChecked(true);
                rdSelectThird.setChecked(false);
                break;
            case R.id.rd_select_third:
                AnalyticsLogger.logEvent(getContext(), "ACTION_CLICK_ITEM_ICON_SET_THIRD");
                rdSelectFirst.setChecked(false);
                rdSelectSecond.setChecked(false);
                rdSelectThird.setChecked(true);
                break;
            // Tapping a preview item behaves like tapping its radio, so item_default matches
            // rd_select_first.
            case R.id.item_default:
                AnalyticsLogger.logEvent(getContext(), "ACTION_CLICK_ITEM_ICON_SET_ONE");
                rdSelectFirst.setChecked(true);
                rdSelectSecond.setChecked(false);
                rdSelectThird.setChecked(false);
                break;
            case R.id.item_third:
                AnalyticsLogger.logEvent(getContext(), "ACTION_CLICK_ITEM_ICON_SET_THIRD");
                rdSelectFirst.setChecked(false);
                rdSelectSecond.setChecked(false);
                rdSelectThird.setChecked(true);
                break;
            case R.id.item_two:
                AnalyticsLogger.logEvent(getContext(), "ACTION_CLICK_ITEM_ICON_SET_TWO");
                rdSelectFirst.setChecked(false);
                rdSelectSecond.setChecked(true);
                rdSelectThird.setChecked(false);
                break;
        }
    }
}
