package com.velreza.liveradar.weathermap.data.local.db;

import android.content.Context;

import com.velreza.liveradar.weathermap.data.local.database.DatabaseHelper;
import com.velreza.liveradar.weathermap.data.model.address.Address;

import java.util.List;

/** The stored places as the news job reads them: the current-location place first, else the saved ones. */
public class AddressRepository extends DatabaseHelper {

    public AddressRepository(Context context) {
        super(context);
    }

    /** Whether a current-location place is stored. */
    public boolean hasCurrentLocation() {
        return getCurrentLocationAddress() != null;
    }

    /** The stored current-location place as a list (empty when none is stored). */
    public List<Address> getCurrentLocationAddresses() {
        return getDefaultAddresses();
    }
}
