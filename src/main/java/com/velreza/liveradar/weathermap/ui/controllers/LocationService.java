/*
 * A started service that performs the same last-location lookup as LocationJobService, driven by
 * startService calls instead of a job. onCreate posts a foreground notification on API 26 and up,
 * builds the GoogleApiClient and registers gpsReceiver. Each onStartCommand reconnects the client,
 * and onConnected reads the fused provider's last location through an RxJava Observable with a
 * 20-second timeout. The location, or null after an error, a timeout or a failed connection, goes
 * out as a "DETECT_LOCATION" broadcast limited to this package. The service then stops itself, and
 * onDestroy removes the receiver and disconnects.
 */
package com.velreza.liveradar.weathermap.ui.controllers;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.location.LocationSuccessListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import channels.NotificationChannelUtils;

public class LocationService extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public Context context;
    public GoogleApiClient apiClient;

    /**
     * Stays registered for the whole life of the service. When GPS is on after a provider change,
     * it reconnects, which runs onConnected again and broadcasts a fresh result.
     */
    public BroadcastReceiver gpsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final LocationManager manager = (LocationManager) LocationService.this.context.getSystemService(Context.LOCATION_SERVICE);
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                disconnectApiClient();
                if (apiClient == null) {
                    buildApiClient();
                }
                apiClient.connect();
            }
        }
    };

    /**
     * Under memory pressure the receiver is removed and the client disconnected; if unregistering
     * throws because the receiver is already gone, only a garbage collection is requested.
     */
    @Override
    public void onTrimMemory(int level) {
        try {
            unregisterReceiver(gpsReceiver);
        } catch (Exception e) {
            System.gc();
        }
        disconnectApiClient();
        super.onTrimMemory(level);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // The notification id comes from the clock, in 1..10000. For example, 1700000001234 ms
        // gives id 1235.
        int notifyID = (int) (System.currentTimeMillis() % 10000) + 1;
        // Notification channels and the Notification.Builder constructor that takes a channel id
        // exist from API 26 on; on older versions the service is not put in the foreground.
        if (Build.VERSION.SDK_INT >= 26) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(NotificationChannelUtils.createChannel(getString(R.string.app_name)));
            startForeground(notifyID, new Notification.Builder(this, NotificationChannelUtils.CHANNEL_ONGOING).build());
        }

        // Built once here, before any callback can run; onStartCommand rebuilds only if apiClient
        // is still null.
        buildApiClient();
        registerReceiver(gpsReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
    }

    public synchronized void buildApiClient() {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        builder.addApi(LocationServices.API);
        apiClient = builder.build();
    }

    public final void disconnectApiClient() {
        if (apiClient != null && apiClient.isConnected()) {
            apiClient.disconnect();
        }
    }

    /**
     * Every start drops any live connection and connects again, so each startService call leads to
     * a new onConnected and a new broadcast. The return value is whatever the base Service
     * returns.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        disconnectApiClient();
        if (apiClient == null) {
            buildApiClient();
        }
        apiClient.connect();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Start-only service; binding returns no interface.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs after stopSelf in sendLocationBroadcast and undoes the registration and connection made
     * in onCreate.
     */
    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(gpsReceiver);
        } catch (Exception e) {
            System.gc();
        }
        disconnectApiClient();
        super.onDestroy();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // If either permission is missing, nothing is emitted, so the 20-second timeout below
        // turns that into a null broadcast.
        Observable<Object> observable = Observable.create(emitter -> {
            final FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(this);
            // both location permissions are required
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            LocationRequest mLocationRequest = new LocationRequest();
            mLocationRequest.g(100);
            mLocationRequest.b(10000);
            mLocationRequest.a(1000);
            mLocationRequest.f(1);
            LocationRequest.c(6000L);
            mLocationRequest.i = 6000L;

            Task<Location> locationTask = locationClient.getLastLocation();
            locationTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new LocationSuccessListener(this, emitter));

        });
        // The source runs on an io thread; timeout raises an error if no item arrives within 20
        // seconds.
        observable.subscribeOn(Schedulers.io())
                .timeout(20, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // A non-null location is broadcast, and stopSelf in sendLocationBroadcast then
                    // ends the service.
                    @Override
                    public void onNext(Object o) {
                        Location location = (Location) o;
                        if (location != null) {
                            LocationService.this.sendLocationBroadcast(location);
                        }
                    }

                    // A timeout or any other stream error broadcasts a null location.
                    @Override
                    public void onError(Throwable e) {
                        LocationService.this.sendLocationBroadcast(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * No null check is needed, because onCreate builds the client before any connection callback
     * can arrive.
     */
    @Override
    public void onConnectionSuspended(int i) {
        apiClient.connect();
    }

    /**
     * A failed connection still produces a broadcast, with a null location, and stops the service.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        disconnectApiClient();
        sendLocationBroadcast(null);
    }

    /**
     * Unlike LocationJobService, this leaves gpsReceiver registered; onDestroy removes it once
     * stopSelf takes effect.
     */
    private void sendLocationBroadcast(Location location) {
        final Intent intent = new Intent("DETECT_LOCATION");
        intent.setPackage(getPackageName());
        intent.putExtra("LOCATION_DATA_EXTRA", location);
        sendBroadcast(intent);
        stopSelf();
    }

}
