package app.permission;

import android.Manifest;

import java.util.Map;

/**
 * Reads the location grants out of a multiple-permission result; a permission missing from the
 * map gets the given default.
 */
public final class PermissionResultHelper {
    private PermissionResultHelper() {
    }

    public static Object getFineLocation(Map<String, Boolean> result, Object defaultValue) {
        return get(result, Manifest.permission.ACCESS_FINE_LOCATION, defaultValue);
    }

    public static Object getCoarseLocation(Map<String, Boolean> result, Object defaultValue) {
        return get(result, Manifest.permission.ACCESS_COARSE_LOCATION, defaultValue);
    }

    private static Object get(Map<String, Boolean> result, String permission, Object defaultValue) {
        if (result == null) {
            return defaultValue;
        }
        Boolean granted = result.get(permission);
        return granted != null ? granted : defaultValue;
    }
}
