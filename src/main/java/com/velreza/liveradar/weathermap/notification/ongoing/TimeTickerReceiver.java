/*
 * Restarts the ongoing-notification service from minute-tick broadcasts, but only while
 * KEY_ONGOING_NOTIFICATION is on and at least 60 seconds have passed since the last restart. The
 * restart time is kept in AppPreferences, so the limit is shared across receiver instances.
 */
package com.velreza.liveradar.weathermap.notification.ongoing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import logging.AppLogger;
import com.velreza.liveradar.weathermap.data.local.prefs.AppPreferences;

public class TimeTickerReceiver extends BroadcastReceiver {

	public Context context;

	@Override
	public void onReceive(Context context, Intent intent) {
		AppLogger.log("TimeTickerReceiver :: onReceive");
		this.context = context;
		if (context != null && intent != null) {

			// A missing preference counts as enabled.
			if (!AppPreferences.getInstance().getBoolean("KEY_ONGOING_NOTIFICATION", true, this.context)) {
				return;
			}

			// restart the service at most once per minute
			if (System.currentTimeMillis() - AppPreferences.getInstance().getLong("com.weather.map.aeris.mapsRESTART_SERVICE", this.context, 0L) < 60000) {
				return;
			}

			// The timestamp is written before starting, so a failed start still waits a full
			// minute before retrying.
			AppPreferences.getInstance().putLong("com.weather.map.aeris.mapsRESTART_SERVICE", System.currentTimeMillis(), this.context);

			// Android 8+ needs a foreground start, which the service meets in onCreate.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationOnGoingService.startNotificationService(context);
			} else {
				NotificationOnGoingService.startPlainService(context);
			}
		}
	}
}
