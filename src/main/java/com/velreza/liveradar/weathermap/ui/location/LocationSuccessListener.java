package com.velreza.liveradar.weathermap.ui.location;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.ObservableEmitter;

/**
 * Hands the last known location of the location service on to its stream, then ends the stream.
 * A missing location (none known yet) is not emitted, so the service sends no broadcast for it.
 */
public final class LocationSuccessListener implements OnSuccessListener<Location> {
    public final Object service;
    public final ObservableEmitter<Object> emitter;

    public LocationSuccessListener(Object service, ObservableEmitter<Object> emitter) {
        this.service = service;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(Location location) {
        if (location != null) {
            emitter.onNext(location);
        }
        emitter.onComplete();
    }
}
