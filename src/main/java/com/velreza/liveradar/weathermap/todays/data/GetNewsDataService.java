/*
 * Background work for the daily weather popup. Each work item picks one address: the first
 * current-location address if one exists, otherwise the first saved address. It then requests that
 * address's weather through the presenter's repository, using a NewsWeatherCallback bound to the
 * presenter. This service is the presenter's view, so the presenter later calls
 * showNewsForAddress, which may start NewsActivity for the address.
 */
package com.velreza.liveradar.weathermap.todays.data;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.velreza.liveradar.weathermap.BaseApplication;
import com.velreza.liveradar.weathermap.data.local.db.AddressRepository;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.news.data.NewsDataPresenter;
import com.velreza.liveradar.weathermap.news.data.NewsDataView;
import com.velreza.liveradar.weathermap.news.data.NewsWeatherCallback;
import com.velreza.liveradar.weathermap.todays.view.NewsActivity;

import e.g.b.d.d0.o;
import e.i.a_2;

import java.util.List;

public class GetNewsDataService extends JobIntentService implements NewsDataView {
    public NewsDataPresenter presenter;
    public Context context;

    public static void enqueueWork(Context context, Intent work) {
        // All work for this service uses job id 1, as JobIntentService expects one fixed id per
        // service class.
        JobIntentService.enqueueWork(context, GetNewsDataService.class, 1, work);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored for showNewsForAddress, which uses it to start NewsActivity.
        context = this;
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        // A new presenter is created for every work item. attachView makes this service the target
        // of its callbacks.
        presenter = new NewsDataPresenter(getApplicationContext());
        presenter.attachView(this);
        a_2.a("onHandleWork");
        AddressRepository addressRepository = presenter.addressRepository;
        List<Address> addresses;
        if (addressRepository.hasCurrentLocation()) {
            addresses = addressRepository.getCurrentLocationAddresses();
        } else {
            addresses = addressRepository.getSavedAddresses();
        }
        Address address;
        // With no addresses, address stays null and no weather request is made, so
        // showNewsForAddress is not triggered by this work item.
        if (addresses != null && !addresses.isEmpty()) {
            address = addresses.get(0);
        } else {
            address = null;
        }
        // Must be set before the request, because requestWeather reads presenter.currentAddress.
        presenter.currentAddress = address;
        if (address != null) {
            o.c(presenter.context, "REQUEST_WEATHER_ON_TODAY_NEWS");
            presenter.weatherRepository.requestWeather(presenter.currentAddress, new NewsWeatherCallback(presenter));
        }
    }

    @Override
    public void showNewsForAddress(String addressName) {
        o.f(context);
        if (BaseApplication.instance == null) {
            BaseApplication.instance = new BaseApplication();
        }
        // When BaseApplication.counter is positive the method returns here. NewsActivity is not
        // started and stopSelf is not called.
        if (BaseApplication.counter > 0) {
            return;
        }
        // On API levels above 28 the method also returns, so NewsActivity is only launched on
        // Android 9 and earlier.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return;
        }
        NewsActivity.start(context, addressName);
        // The service stops itself only after the activity start has been issued.
        stopSelf();
    }

}
