package com.velreza.liveradar.weathermap.data.model.address;

/**
 * A place the app shows weather for: a saved city or the device's current location
 * (isCurrentAddress). Stored in the ADDRESS table through AddressDao; the id is the creation time
 * in milliseconds.
 */
public class Address {

    public Long id;
    public String formatted_address;
    public boolean isCurrentAddress;
    public double latitude;
    public double longitude;
    public String countryCode;

    public Address() {
    }

    public Address(Long id, String formatted_address, boolean isCurrentAddress, double latitude,
                   double longitude, String countryCode) {
        this.id = id;
        this.formatted_address = formatted_address;
        this.isCurrentAddress = isCurrentAddress;
        this.latitude = latitude;
        this.longitude = longitude;
        this.countryCode = countryCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFormatted_address() {
        return formatted_address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "Address{id=" + id + ", formatted_address=" + formatted_address + ", isCurrentAddress="
                + isCurrentAddress + ", latitude=" + latitude + ", longitude=" + longitude + "}";
    }
}
