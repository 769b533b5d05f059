/*
 * Builds one selectable row per title in the inherited item list and marks one row as selected.
 * populateToggles creates each row's label and divider, adds the row to the inherited container,
 * then selects position 0. setCheckedTogglePosition restyles the rows and hides the dividers next
 * to the choice. When a listener is set, it also writes the chosen unit into the stored app units.
 * The position doubles as an index into the matching UnitModel list, so toggle titles must follow
 * that list's order.
 */
package com.velreza.liveradar.weathermap.ui.customviews.toggle.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.ui.settings.NotificationTimeListener;
import com.velreza.liveradar.weathermap.ui.settings.SettingsFragment;

import presentation.WeatherHolder;

import toggle.ToggleBase;

import maps.MapBookContext;

public class ToggleSwitch extends ToggleBase {
    /**
     * Index of the last selected row; because the field is public, a direct write skips the
     * restyling and saving that the setter does.
     */
    public int checkedTogglePosition;

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void populateToggles() {
        for (String title : this.items) {
            MapBookContext mapBookContext = new MapBookContext(this.context, 9);
            ((TextView) mapBookContext.label).setSingleLine(true);
            ((TextView) mapBookContext.label).setText(title);
            ((TextView) mapBookContext.label).setTextSize(0, this.textSize);
            // A zero itemWidth gives zero width plus weight 1, so labels and rows share the
            // container width equally; any other value fixes them at that pixel width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) this.itemWidth, -2);
            if (this.itemWidth == 0.0f) {
                layoutParams.weight = 1.0f;
            }
            layoutParams.gravity = 17;
            ((TextView) mapBookContext.label).setLayoutParams(layoutParams);
            ((View) mapBookContext.divider).setBackgroundColor(this.dividerColor);

            ((TextView) mapBookContext.label).setOnClickListener(this);
            LinearLayout.LayoutParams layoutRow = new LinearLayout.LayoutParams((int) this.itemWidth, -1);
            if (this.itemWidth == 0.0f) {
                layoutRow.weight = 1.0f;
            }
            this.container.addView((View) mapBookContext.row, layoutRow);

            // The row just added is the container's last child; wrapping it again from that view
            // and giving it the unselected colours means every row starts unselected before
            // position 0 is chosen.
            styleToggle(new MapBookContext(this.container.getChildAt(this.container.getChildCount() - 1)),
                    this.unselectedTextColor,
                    this.unselectedBackground);
        }
        setCheckedTogglePosition(0);
    }

    public int getCheckedTogglePosition() {
        return checkedTogglePosition;
    }

    public void setCheckedTogglePosition(int which) {
        // Every row is reset first so the previous choice loses its selected colours; only the
        // chosen row is then restyled as selected.
        for (int i = 0; i < container.getChildCount(); i++) {
            styleToggle(new MapBookContext(container.getChildAt(i)), unselectedTextColor, unselectedBackground);
        }

        styleToggle(new MapBookContext(container.getChildAt(which)), selectedTextColor, selectedBackground);
        setSeparatorVisibility(which);

        checkedTogglePosition = which;
        if (listener != null) {
            // Saves the chosen unit for the unit type this toggle edits
            NotificationTimeListener unitListener = (NotificationTimeListener) listener;
            SettingsFragment fragment = unitListener.fragment;
            // kind picks the unit type: 0 temperature, 1 distance, 2 wind speed, anything else
            // pressure. Each branch reloads AppUnits from the database, hands that same object to
            // the presenter, sets one field and saves it, so the other units keep their stored
            // values. Example: kind 1 with which 2 stores the third entry of the distance list.
            switch (unitListener.kind) {
                case 0: {
                    WeatherHolder holder = fragment.presenter;
                    String temperature = UnitModel.Temperature.getList().get(which);
                    WeatherDatabase database = holder.database;
                    AppUnits units = database.getAppUnits();
                    holder.appUnits = units;
                    units.temperature = temperature;
                    database.saveAppUnits(units);
                    break;
                }
                case 1: {
                    WeatherHolder holder = fragment.presenter;
                    String distance = UnitModel.Distance.getList().get(which);
                    WeatherDatabase database = holder.database;
                    AppUnits units = database.getAppUnits();
                    holder.appUnits = units;
                    units.distance = distance;
                    database.saveAppUnits(units);
                    break;
                }
                case 2: {
                    WeatherHolder holder = fragment.presenter;
                    String windSpeed = UnitModel.WindSpeed.getList().get(which);
                    WeatherDatabase database = holder.database;
                    AppUnits units = database.getAppUnits();
                    holder.appUnits = units;
                    units.windspeed = windSpeed;
                    database.saveAppUnits(units);
                    break;
                }
                default: {
                    WeatherHolder holder = fragment.presenter;
                    String pressure = UnitModel.Pressure.getList().get(which);
                    WeatherDatabase database = holder.database;
                    AppUnits units = database.getAppUnits();
                    holder.appUnits = units;
                    units.pressure = pressure;
                    database.saveAppUnits(units);
                    break;
                }
            }
        }
    }

    private void setSeparatorVisibility(int which) {
        // The loop stops at childCount - 1, so the last row's divider is never changed here. With
        // three rows and which 1, dividers 0 and 1 are hidden; with which 0, divider 0 is hidden
        // and divider 1 shown.
        for (int i = 0; i < getToggleSwitchesContainer().getChildCount() - 1; i++) {
            MapBookContext mapBookContext = new MapBookContext(getToggleSwitchesContainer().getChildAt(i));
            if (i == which || i == which - 1) {
                ((View) mapBookContext.divider).setVisibility(View.INVISIBLE);
            } else {
                ((View) mapBookContext.divider).setVisibility(View.VISIBLE);
            }
        }
    }
}
