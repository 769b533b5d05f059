/*
 * Handles the Dexter result for the storage permission that WidgetConfigActivity requests, keeping
 * the lock icon, the background preview and the stored KEY_BOOLEAN_WALLPAPER flag in step. A grant
 * loads an image into the background view, shows the unlocked icon and sets the flag; a denial
 * that is not permanent shows the locked icon and clears the flag. Results for any other
 * permission name are ignored.
 */
package com.velreza.liveradar.weathermap.widgets.config;


import com.velreza.liveradar.weathermap.R;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.util.MultiRoleHelper;

import app.weather.helpers.AppUtils;

public final class StoragePermissionListener implements PermissionListener {

    public final WidgetConfigActivity activity;

    public StoragePermissionListener(WidgetConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse response) {
        if ("android.permission.READ_EXTERNAL_STORAGE".equalsIgnoreCase(response.getPermissionName().toString())) {
            // A permanent denial changes nothing, so the icon and the flag keep whatever state
            // they had before.
            if (!response.isPermanentlyDenied()) {
                int defaultValue = WidgetConfigActivity.DEFAULT_VALUE;
                WidgetConfigActivity configActivity = this.activity;
                configActivity.setLockIcon(false);
                MultiRoleHelper.getInstance().putBoolean(configActivity.activity, "KEY_BOOLEAN_WALLPAPER", false);
            }
        }
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse response) {
        if ("android.permission.READ_EXTERNAL_STORAGE".equalsIgnoreCase(response.getPermissionName().toString())) {
            WidgetConfigActivity configActivity = this.activity;
            AppUtils.loadImage(configActivity.activity, configActivity.ivBackgroundWidgetConfig, R.drawable.bg_wallpaper_fallback);
            configActivity.setLockIcon(true);
            MultiRoleHelper.getInstance().putBoolean(configActivity.activity, "KEY_BOOLEAN_WALLPAPER", true);
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Continues the request at once, so no rationale is shown before the system dialog.
        permissionToken.continuePermissionRequest();
    }
}
