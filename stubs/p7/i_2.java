/* Stand-in for Google Play services location's settings check call, as renamed in the shrunk code (p7.i_2): answers from the device's own location providers. */
package p7;

import android.content.Context;
import android.location.LocationManager;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

/**
 * Settings satisfied (SUCCESS) when the GPS or network provider is on; otherwise
 * SETTINGS_CHANGE_UNAVAILABLE, since there is no Play services dialog to offer.
 */
public final class i_2 extends BasePendingResult<LocationSettingsResult> implements Runnable {
    private final zabe client;
    private final LocationSettingsRequest request;

    public i_2(zabe client, LocationSettingsRequest request) {
        super(client.getLooper());
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        boolean enabled = false;
        Context context = client.getContext();
        LocationManager manager = context == null ? null : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            try {
                enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (RuntimeException e) {
                enabled = false;
            }
        }
        int code = enabled ? LocationSettingsStatusCodes.SUCCESS : LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE;
        setResult(new LocationSettingsResult(new Status(code)));
    }
}
