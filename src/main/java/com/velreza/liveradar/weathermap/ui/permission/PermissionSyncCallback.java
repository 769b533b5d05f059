package com.velreza.liveradar.weathermap.ui.permission;

import com.core.support.baselib.ResultListener;

import app.typing.Logger2;

/**
 * Result of the config sync that the permission screen starts: the synced config (read by the
 * screen's back-key rule) is stored by the sync itself, so both outcomes are only logged.
 */
public final class PermissionSyncCallback implements ResultListener {
    public final PermissionLocationActivity activity;

    public PermissionSyncCallback(PermissionLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorMessage() {
        Logger2.log("permission screen: config sync failed");
    }

    @Override
    public void onSuccessMessage() {
        Logger2.log("permission screen: config synced");
    }
}
