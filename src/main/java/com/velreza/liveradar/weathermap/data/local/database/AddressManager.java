package com.velreza.liveradar.weathermap.data.local.database;

import com.velreza.liveradar.weathermap.data.model.address.Address;

import java.util.List;

/** The address side of the app database, as the main screen asks it. */
public interface AddressManager {

    /** Whether the device's current location is shown as the first place. */
    boolean isCurrentLocationEnabled();

    /** The places the user saved (the current-location place is not one of them). */
    List<Address> getAddresses();

    /** The stored current-location place, or null when none is stored yet. */
    Address getCurrentLocationAddress();
}
