package com.velreza.liveradar.weathermap.data.model.accurate.weather.daily;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A daily forecast reply of the forecast service: one DataDay a day, with its day part (icon code
 * and phrase, chance of rain) and its low and high temperature (in Fahrenheit unless the request asked metric).
 */
public class DailyInfo {

    @SerializedName("DailyForecasts")
    public List<DataDay> dataDays;

    /** One forecast day. */
    public static class DataDay {
        /** Day start, epoch seconds. */
        @SerializedName("EpochDate")
        public long timeMilliSecondDate;

        @SerializedName("Temperature")
        public Temperature temperature;

        @SerializedName("Day")
        public DayDetails dayDetails;
    }

    /** Low and high of a day. */
    public static class Temperature {
        @SerializedName("Minimum")
        public Value temperatureMin;

        @SerializedName("Maximum")
        public Value temperatureMax;
    }

    /** One reading with its unit. */
    public static class Value {
        @SerializedName("Value")
        public double value;

        @SerializedName("Unit")
        public String unit;
    }

    /** Day part: the weather icon code and its phrase, and the chance of rain in percent. */
    public static class DayDetails {
        @SerializedName("Icon")
        public int icon;

        @SerializedName("IconPhrase")
        public String statusWeather;

        @SerializedName("PrecipitationProbability")
        public int precipitationProbability;
    }
}
