package com.velreza.liveradar.weathermap.data.model.settings;

/**
 * The units the user picked for temperature, wind speed, pressure and distance. Each field holds
 * the type text of one UnitModel constant; a new AppUnits holds the metric defaults.
 */
public class AppUnits {

    public String temperature = UnitModel.Temperature.TEMPERATURE_C.getType();
    public String windspeed = UnitModel.WindSpeed.WIND_SPEED_KM.getType();
    public String pressure = UnitModel.Pressure.PRESSURE_HPA.getType();
    public String distance = UnitModel.Distance.DISTANCE_KM.getType();

    @Override
    public String toString() {
        return "AppUnits{temperature=" + temperature + ", windspeed=" + windspeed + ", pressure="
                + pressure + ", distance=" + distance + "}";
    }
}
