/*
 * Holds the state the news data job shares: two repositories built from one context, the address
 * currently picked, and the view that NewsWeatherCallback reads when a forecast arrives.
 */
package com.velreza.liveradar.weathermap.news.data;

import android.content.Context;

import com.velreza.liveradar.weathermap.data.local.db.AddressRepository;
import com.velreza.liveradar.weathermap.data.model.address.Address;

/** The news data job's presenter: the stored places, the place picked and its forecast's source. */
public class NewsDataPresenter {
    public final Context context;
    public final AddressRepository addressRepository;
    public final NewsWeatherRepository weatherRepository;
    /**
     * Null until a caller sets it; while it stays null, the callback shows nothing.
     */
    public Address currentAddress;
    public NewsDataView view;

    public NewsDataPresenter(Context context) {
        this.context = context;
        this.addressRepository = new AddressRepository(context);
        this.weatherRepository = new NewsWeatherRepository(context);
    }

    public void attachView(NewsDataView view) {
        this.view = view;
    }
}
