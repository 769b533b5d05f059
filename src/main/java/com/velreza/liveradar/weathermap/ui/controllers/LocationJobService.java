/*
 * Gets the device's last known location inside a scheduled job and sends it out as a
 * "DETECT_LOCATION" broadcast limited to this app's package. onStartJob saves the job parameters,
 * connects a GoogleApiClient and registers gpsReceiver for provider changes. Each successful
 * connection reaches onConnected, which reads the fused provider's last location through an RxJava
 * Observable with a 20-second timeout. A location, a timeout or stream error, or a failed
 * connection each lead to sendLocationBroadcast, which ends the job. The fields context, apiClient
 * and jobParameters are written by lifecycle calls and read by the later callbacks, so onCreate
 * and onStartJob must have run first.
 */
package com.velreza.liveradar.weathermap.ui.controllers;

import android.Manifest;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import logging.AppLogger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Runs one location lookup per job. The job stays open from onStartJob until a broadcast is sent
 * and jobFinished is called.
 */
@RequiresApi
public class LocationJobService extends JobService implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Set to the service itself in onCreate and read by gpsReceiver and the permission checks, so
     * it is null until onCreate has run.
     */
    public Context context;
    public GoogleApiClient apiClient;
    /**
     * Saved by onStartJob for the later jobFinished call in sendLocationBroadcast; a new
     * onStartJob replaces it.
     */
    public JobParameters jobParameters;

    /**
     * Registered in onStartJob. When GPS is on after a provider change, it drops any live
     * connection and connects again, so onConnected runs again and starts a new lookup. When GPS
     * is off it does nothing.
     */
    public BroadcastReceiver gpsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final LocationManager manager = (LocationManager) LocationJobService.this.context.getSystemService(Context.LOCATION_SERVICE);
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                LocationJobService.this.disconnectApiClient();
                if (LocationJobService.this.apiClient == null) {
                    LocationJobService.this.buildApiClient();
                }
                LocationJobService.this.apiClient.connect();
            }
        }
    };


    /**
     * Drops the Play services connection under memory pressure but, unlike onLowMemory, leaves
     * gpsReceiver registered.
     */
    @Override
    public void onTrimMemory(int level) {
        LocationJobService.this.disconnectApiClient();
        super.onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        LocationJobService.this.disconnectApiClient();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example after sendLocationBroadcast removed it, so the exception is
        // logged here instead of ending the service.
        try {
            LocationJobService.this.unregisterReceiver(gpsReceiver);
        } catch (Exception e) {
            AppLogger.log(e);
        }
        super.onLowMemory();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LocationJobService.this.context = this;

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Creates a client that reports to this service as both connection and failure listener and
     * stores it in apiClient; nothing connects until connect is called.
     */
    public synchronized void buildApiClient() {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(LocationJobService.this.context);
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        builder.addApi(LocationServices.API);
        LocationJobService.this.apiClient = builder.build();
    }

    /**
     * Disconnects only when a client exists and is connected, so it can be called at any point in
     * the lifecycle, even before onStartJob.
     */
    public final void disconnectApiClient() {
        if (apiClient != null && apiClient.isConnected()) {
            apiClient.disconnect();
        }
    }

    /**
     * Returning true keeps the job running after this method returns; it ends only when
     * sendLocationBroadcast calls jobFinished or the system calls onStopJob.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        jobParameters = params;
        LocationJobService.this.buildApiClient();
        LocationJobService.this.disconnectApiClient();
        if (LocationJobService.this.apiClient == null) {
            LocationJobService.this.buildApiClient();
        }
        LocationJobService.this.apiClient.connect();
        // Registered after connect, so switching GPS on while the lookup runs restarts the
        // connection.
        registerReceiver(gpsReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));

        return true;
    }

    /**
     * Called when the system stops the job before it has finished; returning true asks for it to
     * be rescheduled. The empty catch covers a receiver that sendLocationBroadcast has already
     * removed.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        LocationJobService.this.disconnectApiClient();
        try {
            unregisterReceiver(gpsReceiver);
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Runs on every successful connection, including reconnects from gpsReceiver and
     * onConnectionSuspended, so one job can start more than one lookup.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        final FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(this);

        // The source emits at most one Location. If either permission is missing, nothing is
        // emitted, so the 20-second timeout ends the stream with an error and a null location is
        // broadcast.
        Observable<Object> o = Observable.create(emitter -> {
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

            // getLastLocation gives the cached fix, which can be null. RxJava 2 turns onNext(null)
            // into onError with a NullPointerException, so a missing fix reaches the observer's
            // onError and is broadcast as null.
            Task<Location> locationTask = locationClient.getLastLocation();

            locationTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, location -> {
                emitter.onNext(location);
                emitter.onComplete();

            });
        });
        // subscribeOn runs the create block on an io thread; timeout raises an error if no item
        // arrives within 20 seconds.
        o.subscribeOn(Schedulers.io())
                .timeout(20, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        Location location = (Location) o;
                        // Only a non-null location is broadcast here; the null case arrives
                        // through onError.
                        if (location != null) {
                            LocationJobService.this.sendLocationBroadcast(location);
                        }
                        AppLogger.log("onNext");
                    }

                    // Covers the timeout, a null last location and any other stream error by
                    // broadcasting a null location, which also ends the job.
                    @Override
                    public void onError(Throwable e) {
                        sendLocationBroadcast(null);
                        AppLogger.log("onError");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Reconnects the same client; a successful reconnect calls onConnected again.
     */
    @Override
    public void onConnectionSuspended(int i) {
        if (apiClient != null) {
            apiClient.connect();
        }
    }

    /**
     * Reports a null location so that the job still finishes when the connection cannot be made.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        disconnectApiClient();
        sendLocationBroadcast(null);
    }

    private void sendLocationBroadcast(Location location) {
        // Limited to this app's package so only in-app receivers get the location. Every call ends
        // the job and the service, so at most one result is sent per run.
        final Intent intent = new Intent("DETECT_LOCATION");
        intent.setPackage(getPackageName());
        intent.putExtra("LOCATION_DATA_EXTRA", location);
        sendBroadcast(intent);
        try {
            unregisterReceiver(gpsReceiver);
        } catch (Exception e) {
        }
        // false tells the scheduler not to reschedule this job after the result.
        jobFinished(jobParameters, false);
        stopSelf();
    }
}
