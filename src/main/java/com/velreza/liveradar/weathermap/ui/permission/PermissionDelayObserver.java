package com.velreza.liveradar.weathermap.ui.permission;

import android.Manifest;

import com.karumi.dexter.Dexter;

import app.base.PermissionResultListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of the permission screen's 2-second delay: when it fires on a screen still showing, the
 * screen asks for the location permission, and the answer comes back to its
 * onPermissionGrantedResult or onPermissionDenied.
 */
public final class PermissionDelayObserver implements Observer<Long> {
    public final PermissionLocationActivity activity;

    public PermissionDelayObserver(PermissionLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Long tick) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Dexter.withActivity(activity)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionResultListener(activity))
                .check();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
