/*
 * Sets up the process-wide application: it keeps itself in a static instance for context lookups,
 * wires activity lifecycle callbacks, builds the shared database session, database and repository,
 * and configures the app-open ads manager. The order of steps in onCreate matters because later
 * steps read instance and the freshly opened database, and onTerminate undoes the database part on
 * a best-effort basis.
 */
package com.velreza.liveradar.weathermap

import android.content.Context
import android.content.res.Configuration
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.core.adslib.sdk.openbeta.AdsTestUtils
import com.core.adslib.sdk.openbeta.BaseOpenApplication
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.z_2
import com.velreza.liveradar.weathermap.data.local.database.DbOpenHelper
import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase
import com.velreza.liveradar.weathermap.data.model.address.DaoMaster
import com.velreza.liveradar.weathermap.theme.ThemeWidgetsActivity
import com.velreza.liveradar.weathermap.todays.view.NewsActivity
import com.velreza.liveradar.weathermap.ui.details.DetailsActivity
import com.velreza.liveradar.weathermap.ui.main.MainActivity
import com.velreza.liveradar.weathermap.ui.mylocation.MyLocationActivity
import com.velreza.liveradar.weathermap.ui.search.SearchLocationActivity
import com.velreza.liveradar.weathermap.ui.splash.PrivacyActivity
import com.velreza.liveradar.weathermap.ui.splash.SplashActivity
import com.velreza.liveradar.weathermap.widgets.config.WidgetConfigActivity
import d6.h_2
import helpers.ChannelHelper
import logging.Logger
import maps.MapBookContext
import app.data.holder.WeatherRepository
import startup.BaseContextInstaller
import storage.AppDatabaseHolder
import utils.LogUtils

class BaseApplication : BaseOpenApplication(), DefaultLifecycleObserver {

    companion object {

        /**
         * Assigned in onCreate; calling getAppContext earlier throws
         * UninitializedPropertyAccessException because the property is lateinit.
         */
        lateinit var instance: BaseApplication
        var isInitialized = false
        @JvmField var counter: Int = 0

        @JvmStatic
        fun getAppContext(): Context {
            return instance.applicationContext
        }

    }

    override fun attachBaseContext(base: Context) {
        // The superclass attaches the base context first, so BaseContextInstaller.install runs on
        // an application that already has one.
        super.attachBaseContext(base)
        BaseContextInstaller.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ChannelHelper.refresh(this)
    }

    override fun onCreate() {
        super<BaseOpenApplication>.onCreate()
        Logger.enabled = false
        LogUtils.logEnabled = false
        // Set before the database holder block, which passes instance to WeatherDatabase and
        // WeatherRepository.
        instance = this
        // Activity lifecycle callbacks bound to this application.
        val appHolder = z_2(17, null)
        appHolder.c = this
        appHolder.b = this
        registerActivityLifecycleCallbacks(q_2(appHolder, 5))
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Inside apply, this is the holder, so the application is named this@BaseApplication;
        // dbHolder is assigned first because DaoMaster reads it on the next line.
        AppDatabaseHolder.getInstance().apply {
            dbHolder = DbOpenHelper(this@BaseApplication).writableDb
            this.session = DaoMaster(this.dbHolder).newSession()
            this.weatherDatabase = WeatherDatabase(instance)
            this.repository = WeatherRepository(instance)
        }.also { MapBookContext(this@BaseApplication, 11) }
        registerActivityLifecycleCallbacks(
            q_2(this, 4)
        )
        // Ad test mode is switched off before the manager is configured, and setIap reads the
        // purchase state through AdsTestUtils once, here.
        AdsTestUtils.setIsAdsTest(false)
        // The listed activities go to setListActivityNotShowAds, alongside the splash and main
        // activities that the manager is given separately.
        BaseOpenApplication.getAppOpenManager()
            .setSplashActivityName(SplashActivity::class.java)
            .setIap(AdsTestUtils.isInAppPurchase(applicationContext))
            .setMainActivityName(MainActivity::class.java)
            .setListActivityNotShowAds(
                SearchLocationActivity::class.java,
                NewsActivity::class.java,
                DetailsActivity::class.java,
                MyLocationActivity::class.java,
                PrivacyActivity::class.java,
                WidgetConfigActivity::class.java,
                ThemeWidgetsActivity::class.java
            )
    }

    override fun onTerminate() {
        super.onTerminate()
        // The session is cleared before the underlying SQLiteDatabase is closed, and dbHolder
        // becomes null only if both steps succeed; any exception, including a failed cast, leaves
        // dbHolder set.
        AppDatabaseHolder.getInstance().apply {
            try {
                session.clear()
                ((dbHolder as h_2).b as SQLiteDatabase).close()
                dbHolder = null
            } catch (e: Exception) {
                // Closing the database on shutdown is best effort.
            }
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }


    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
