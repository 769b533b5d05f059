package com.velreza.liveradar.weathermap.data.model.weather;

/**
 * A forecast for one place, as the weather API returns it (currently, hourly and daily blocks,
 * coordinates, time zone and its UTC offset in hours as text), with the address name it belongs
 * to, the time it was stored (epoch milliseconds) and the air quality block.
 */
public class Weather {

    public long id;
    public String latitude;
    public String longitude;
    public String timezone;
    public String offset;
    public Currently currently;
    public Hourly hourly;
    public Daily daily;
    public String addressFormatted;
    public long updatedTime;
    public Quality aqicn_data;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public Currently getCurrently() {
        return currently;
    }

    public void setCurrently(Currently currently) {
        this.currently = currently;
    }

    public Hourly getHourly() {
        return hourly;
    }

    public void setHourly(Hourly hourly) {
        this.hourly = hourly;
    }

    public Daily getDaily() {
        return daily;
    }

    public void setDaily(Daily daily) {
        this.daily = daily;
    }

    public String getAddressFormatted() {
        return addressFormatted;
    }

    public void setAddressFormatted(String addressFormatted) {
        this.addressFormatted = addressFormatted;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public Quality getAqicn_data() {
        return aqicn_data;
    }

    public void setAqicn_data(Quality aqicn_data) {
        this.aqicn_data = aqicn_data;
    }

}
