/*
 * Handles a tap on a radar layer row and chooses its path by view type. Type 0 logs the pick,
 * saves its value, warns when DateFormatter.isValid fails, advances a stored tap counter and
 * passes the item to the fragment. Any other type skips straight to the premium offer. Both paths
 * cast the adapter's listener to RadarMenuLayerView and its item listener to RadarFragment, so
 * those must be the actual types.
 */
package app.radar.adapter;

import android.content.SharedPreferences;
import android.view.View;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.maps.home.RadarFragment;
import com.velreza.liveradar.weathermap.ui.maps.home.adapter.RadarAdapter$RadarHolder;
import com.velreza.liveradar.weathermap.ui.maps.home.view.RadarMenuLayerView;

import analytics.AnalyticsLogger;
import utils.DateFormatter;
import prefs.PreferenceUtils;
import app.radar.model.RadarItem;
import dialogs.RateDialogHelper;
import app.util.MultiRoleHelper;

public final class RadarItemClickListener implements View.OnClickListener {
    private final int viewType;

    private final RadarAdapter$RadarHolder holder;

    private final int position;

    public RadarItemClickListener(RadarAdapter$RadarHolder holder, int position, int viewType) {
        this.viewType = viewType;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (viewType) {
            case 0:
                RadarListAdapter adapter = holder.adapter;
                RadarMenuLayerView radarMenuLayerView = (RadarMenuLayerView) adapter.listener;
                RadarItem item = (RadarItem) adapter.items.get(position);

                // The event name joins layer name and item value, for example layer A with value B
                // gives ACTION_CLICK_LAYER_A_B.
                AnalyticsLogger.logEvent(radarMenuLayerView.getContext(), "ACTION_CLICK_LAYER_" + radarMenuLayerView.layerName +"_" + item.value);
                MultiRoleHelper.getInstance().getClass();
                MultiRoleHelper.saveSetting(radarMenuLayerView.context, "RADAR_NOAA", item.value);
                if (!DateFormatter.isValid(radarMenuLayerView.context)) {
                    DateFormatter.showMessage(radarMenuLayerView.context, radarMenuLayerView.context.getString(R.string.no_radar_max_date));
                }
                // Counts layer selections; the rate dialog comes up on every seventh count.
                MultiRoleHelper.getInstance().getClass();
                // The default 5 applies only before the first save. First tap: reads 5, 5 % 7 is
                // not 0, stores 6. Second tap: reads 6, stores 7. Third tap: reads 7, shows the
                // dialog, stores 8. The dialog then returns at 14, 21, and so on.
                long actionCount = PreferenceUtils.getPreferences(radarMenuLayerView.context).getLong("KEY_SHOW_RATE_ACTION_MAIN", 5L);
                if (actionCount % 7L == 0L) {
                    RateDialogHelper.show(radarMenuLayerView.context);
                }
                long nextActionCount = actionCount + 1L;
                MultiRoleHelper.getInstance().getClass();
                SharedPreferences.Editor editor = PreferenceUtils.getPreferences(radarMenuLayerView.context).edit();
                editor.putLong("KEY_SHOW_RATE_ACTION_MAIN", nextActionCount);
                // commit writes synchronously, so the next tap already reads the new count.
                editor.commit();
                // With no item listener, selection is skipped, but the setting and counter are
                // already saved.
                if (radarMenuLayerView.itemSelectListener != null) {
                    ((RadarFragment) radarMenuLayerView.itemSelectListener).onRadarItemSelected(item);
                }
                break;
            default:
                RadarListAdapter adapter1 = holder.adapter;
                RadarMenuLayerView radarMenuLayerView1 = (RadarMenuLayerView) adapter1.listener;
                RadarItem item1 = (RadarItem) adapter1.items.get(position);

                // This path skips analytics, the saved setting and the rate count. It marks the
                // locked layer as waiting and offers the unlock; a reward then shows it.
                if (radarMenuLayerView1.itemSelectListener != null) {
                    RadarFragment radarFragment = (RadarFragment) radarMenuLayerView1.itemSelectListener;
                    radarFragment.radarItem = item1;
                    radarFragment.radarReady = true;
                    radarFragment.showPremiumDialog();
                }
                break;
        }
    }

}
