package app.location;

import com.google.android.gms.common.api.Status;
import com.velreza.liveradar.weathermap.data.model.address.Address;

/**
 * Callback interface for location address updates and status.
 */
public interface AddressCallback {

    /**
     * Called when an address is found.
     * @param address The address found.
     */
    void onAddressFound(Address address);

    /**
     * Called when a location address is ready to be used.
     * @param address The address found for the location.
     */
    void onAddressReady(Address address);

    /**
     * Called when the location settings are satisfied.
     */
    void onLocationEnabled();

    /**
     * Called when a resolution is required to change the location settings.
     * @param locationSettingsStatus The status containing resolution details.
     */
    void onResolutionRequired(Status locationSettingsStatus);

    /**
     * Called when the address request cannot be started.
     */
    void onFailure();
}
