/*
 * Converts a 0–100 position into a wind speed string in the unit named by units.windspeed. The MPH
 * branch rounds the value without converting it, so the computed value is treated as miles per
 * hour and every other branch converts from there.
 */
package app.format;

import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;

import t5.c_2;

/**
 * Format wind speed.
 */
public class WindSpeedFormatter implements c_2 {
    public final float baseValue;
    public final float scale;
    public final AppUnits units;

    public WindSpeedFormatter(AppUnits units, float baseValue, float scale) {
        this.baseValue = baseValue;
        this.scale = scale;
        this.units = units;
    }

    @Override
    public String a(float value) {
        // A value of 100 gives baseValue and a value of 0 gives baseValue - scale. For example,
        // baseValue 100, scale 50 and value 60 give 100 - 50 * 40 / 100 = 80.
        double normalizedValue = baseValue - (scale * (100f - value) / 100f);
        // Stays empty when units.windspeed matches none of the five unit types.
        String result = "";

        // Later matches take precedence over earlier ones.
        if (UnitModel.WindSpeed.WIND_SPEED_KM.getType().equalsIgnoreCase(units.windspeed)) {
            result = "" + Math.round(normalizedValue * 1.60934d);
        }
        if (UnitModel.WindSpeed.WIND_SPEED_MPH.getType().equalsIgnoreCase(units.windspeed)) {
            result = "" + Math.round(normalizedValue);
        }
        if (UnitModel.WindSpeed.WIND_SPEED_KPH.getType().equalsIgnoreCase(units.windspeed)) {
            result = "" + Math.round(normalizedValue * 1.61d);
        }
        if (UnitModel.WindSpeed.WIND_SPEED_MS.getType().equalsIgnoreCase(units.windspeed)) {
            // Miles per hour times 1609.344 metres per mile, divided by 3600 seconds, gives metres
            // per second; 80 gives 35.76, which rounds to "36".
            result = "" + Math.round(normalizedValue / 3600d * 1609.344d);
        }
        if (UnitModel.WindSpeed.WIND_SPEED_FT.getType().equalsIgnoreCase(units.windspeed)) {
            result = "" + Math.round(normalizedValue * 1.46666667d);
        }

        return result;
    }
}
