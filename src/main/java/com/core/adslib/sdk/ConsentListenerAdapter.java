/*
 * Works as one callback object for two unrelated paths, and the interface method that gets called
 * decides how the four untyped fields are read. As a database function it treats them as a store,
 * an SQL string, a map and a repository. It runs the query and reads the cursor through an
 * IndexedCallback with index 8. As a consent listener it treats them as a consent manager,
 * application, activity and listener, and forwards the result to GDPRConsentManager. The
 * constructor's caller must pass the types that match the path it will trigger, or the casts throw
 * ClassCastException.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;

import java.util.Map;

import ads.MainAdsListener;
import app.consent.ConsentError;
import app.data.holder.WeatherRepository;

import store.DatabaseFunction;
import store.DatabaseStore;

import callback.IndexedCallback;

// Shared callback: the consent path and the database query path read the fields differently.
public final class ConsentListenerAdapter
        implements DatabaseFunction, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
    /**
     * The meaning of each field depends on which path runs; see apply and consentGatheringComplete
     * for the two readings.
     */
    public final Object manager;
    public final Object application;
    public final Object activity;
    public final Object listener;

    public ConsentListenerAdapter(Object manager, Object application, Object activity, Object listener) {
        this.manager = manager;
        this.application = application;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final Object apply(Object obj) {
        DatabaseStore store = (DatabaseStore) this.manager;
        String fix = (String) this.application;
        Map format = (Map) this.activity;
        WeatherRepository repository = (WeatherRepository) this.listener;
        SQLiteDatabase DB = (SQLiteDatabase) obj;
        MainAdsListener mainAdsListener = DatabaseStore.mainAdsListener;
        // The SQL string runs as given with an empty argument array, so it must not contain bind
        // placeholders.
        return DatabaseStore.readCursor(DB.rawQuery(fix, new String[0]),
                new IndexedCallback(store, format, repository, 8));
    }

    @Override
    public final void consentGatheringComplete(ConsentError consentError) {
        // GDPRConsentManager.checkConsentAndShowDlgforReward builds this adapter with the manager,
        // application, activity and caller's listener in that order, which matches these casts.
        GDPRConsentManager.handleRewardConsentResult((GDPRConsentManager) manager, (Application) application,
                (Activity) activity, (GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener) listener,
                consentError);
    }
}
