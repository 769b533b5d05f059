/*
 * Keeps a foreground service showing an ongoing weather notification. On creation it posts a
 * placeholder with the app icon and registers a TimeTickerReceiver for minute ticks. Each start
 * command creates a NotificationHelper whose callback, setWeatherForNotification, stores the
 * weather and units, rebuilds the RemoteViews from them and posts again under id 9988.
 * buildRemoteViews sets the shared iconRes and iconLevel that showNotification reads, so a build
 * must precede each post. Layout type 2 selects an expanded layout with a daily forecast strip.
 */
package com.velreza.liveradar.weathermap.notification.ongoing;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import b.x.s;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.Currently;
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import logging.AppLogger;
import common.weather.app.core.notification.data.NotificationHelper;
import common.weather.app.core.notification.data.NotificationListener;
import common.weather.app.core.notification.sender.NotificationSender;
import common.weather.app.core.utils.TemperatureConverter;

import e.g.b.d.d0.o;

import java.util.List;

public class NotificationOnGoingService extends Service implements NotificationListener {
	/**
	 * Application context set in onCreate; every other method reads it, so nothing may run before
	 * onCreate.
	 */
	public Context context;
	public NotificationHelper weatherFetcher;
	/**
	 * Level passed with iconRes to setSmallIcon to pick the temperature image; negative
	 * temperatures are shifted into their own range.
	 */
	public int iconLevel;
	public Weather weather;
	public int iconRes;
	public AppUnits appUnits;

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public static void startNotificationService(Context context) {
		try {
			// On Android 8+ a service started this way must call startForeground soon, which
			// onCreate does through showNotification; failures are only logged.
			ContextCompat.startForegroundService(context, new Intent(context, NotificationOnGoingService.class));
		} catch (Exception e) {
			AppLogger.log(e);
		}
	}

	public static void startPlainService(Context context) {
		try {
			context.startService(new Intent(context, NotificationOnGoingService.class));
		} catch (Exception e) {
			AppLogger.log(e);
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();

		AppLogger.log("onCreate");
		// With loadData false the standard layout is posted with the app icon at level 0 and no
		// weather text, meeting the foreground deadline before data arrives.
		RemoteViews remote = buildRemoteViews(false, 0);
		showNotification(remote);

		// Minute-tick broadcasts reach only receivers registered at runtime, so this cannot be
		// declared statically.
		registerReceiver(new TimeTickerReceiver(), new IntentFilter(Intent.ACTION_TIME_TICK));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		AppLogger.log("onDestroy");
		if (Build.VERSION.SDK_INT >= 26) {
			stopForeground(true);
		}
		// Same id that showNotification passes to startForeground.
		NotificationManagerCompat.from(context).cancel(null, 9988);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The listener is attached before fetchWeather so the result calls back into this service.
		weatherFetcher = new NotificationHelper(context);
		weatherFetcher.setListener(this);
		weatherFetcher.fetchWeather();
		// Not sticky: the system does not recreate the service after killing it, and the minute
		// ticker starts it again.
		return START_NOT_STICKY;
	}

	@Override
	public void setWeatherForNotification(Weather weather, AppUnits appUnits, int layoutType) {
		// Stored first because buildRemoteViews reads these fields, not its arguments.
		this.weather = weather;
		this.appUnits = appUnits;
		AppLogger.log("setWeatherForNotification :: " + layoutType);
		RemoteViews remote = buildRemoteViews(true, layoutType);
		showNotification(remote);
	}

	public final RemoteViews buildRemoteViews(boolean loadData, int layoutType) {
		RemoteViews remote = new RemoteViews(context.getPackageName(), getLayoutId(layoutType));

		if (!loadData) {
			iconRes = R.mipmap.ic_app;
			iconLevel = 0;
			return remote;
		}

		Intent i = new Intent(context, MainActivity.class);
		// Tapping the notification opens MainActivity in a fresh task, clearing any existing one.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		remote.setOnClickPendingIntent(R.id.view_ongoing_notification,
									   PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT));

		try {
			if (weather != null && appUnits != null) {
				int currentDegree = 0;
				int maxDegree = 0;
				int minDegree = 0;
				Currently currently = weather.getCurrently();

				// If s.a holds for either the daily or the hourly list, the layout keeps only its
				// click intent and the icon fields stay unchanged.
				if (s.a(weather.getDaily().getData()) || s.a(weather.getHourly().getData())) {
					return remote;
				}

				// Current temperature and the first daily entry's max and min are passed through
				// TemperatureConverter and rounded.
				if (appUnits.temperature.equalsIgnoreCase(UnitModel.Temperature.TEMPERATURE_F.getType())) {
					int degreeF = (int) Math.round(TemperatureConverter.convert(currently.getTemperature()));
					maxDegree = (int) Math.round(TemperatureConverter.convert(weather.getDaily().getData().get(0).getTemperatureMax()));
					minDegree = (int) Math.round(TemperatureConverter.convert(weather.getDaily().getData().get(0).getTemperatureMin()));

					currentDegree = degreeF;

					// negative temperatures use their own icon levels
					if (-130 <= degreeF && degreeF <= -1) {
						degreeF = 140 - degreeF;
					}

					// icon temperature
					iconRes = R.drawable.temp_image_f;
					iconLevel = degreeF;
				}

				if (appUnits.temperature.equalsIgnoreCase(UnitModel.Temperature.TEMPERATURE_C.getType())) {
					int degreeC = (int) Math.round(currently.getTemperature());
					currentDegree = degreeC;
					// negative temperatures use their own icon levels
					if (-60 <= degreeC && degreeC <= -1) {
						degreeC = 60 - degreeC;
					}

					maxDegree = (int) Math.round(weather.getDaily().getData().get(0).getTemperatureMax());
					minDegree = (int) Math.round(weather.getDaily().getData().get(0).getTemperatureMin());

					// icon temperature
					iconRes = R.drawable.temp_image_c;
					iconLevel = degreeC;
				}

				remote.setTextViewText(R.id.tv_status_notification, o.a(weather.getCurrently().getSummary(), context));
				// Shown as "min°/max°", for example "12°/21°".
				remote.setTextViewText(R.id.tv_min_max_temperature_notification, minDegree + "°/" + maxDegree + "°");

				remote.setTextViewText(R.id.tv_temperature_min_ongoing_notification, minDegree + appUnits.temperature);
				remote.setTextViewText(R.id.tv_temperature_max_ongoing_notification, maxDegree + appUnits.temperature);

				remote.setTextViewText(R.id.tv_temperature_on_going_notification, String.valueOf(currentDegree));
				remote.setTextViewText(R.id.tv_temperature_type_notification, String.valueOf(appUnits.temperature));

				remote.setTextViewText(R.id.tv_address_on_going_notification, o.e(weather.getAddressFormatted()));

				// icon status
				remote.setImageViewResource(R.id.iv_status_on_going_notification, o.f(weather.getCurrently().getIcon()));

				if (weather.getOffset() != null) {
					// The offset string is in hours and becomes milliseconds: "5.5" gives 5.5 ×
					// 3,600,000 = 19,800,000.
					int timeZoneOffSet = (int) (Float.parseFloat(weather.getOffset()) * 60 * 60 * 1000);
					remote.setTextViewText(R.id.tv_date_on_going_notification,
										   o.a(weather.getDaily().getData().get(0).getTime() * 1000L, timeZoneOffSet, "EEE, dd/MM"));
				}

				List<DataDay> dailyData = weather.getDaily().getData();

				// Only the expanded layout gets the forecast; removing old children first stops
				// repeated builds from stacking rows.
				if (remote.getLayoutId() == getLayoutId(2)) {
					remote.removeAllViews(R.id.notification_linear);
					if (!s.a(dailyData)) {
						// Up to six days, fewer if the list is shorter; a null entry is skipped
						// but still uses one of the six slots.
						for (int index = 0; index < 6 && index < dailyData.size(); index++) {
							DataDay dataItem = dailyData.get(index);
							if (dataItem != null) {
								RemoteViews dailyItem = new RemoteViews(context.getPackageName(), R.layout.adapter_daily_notification_item);

								if (weather.getOffset() != null) {
									int timeZoneOffSet = (int) (Float.parseFloat(weather.getOffset()) * 60 * 60 * 1000);
									dailyItem.setTextViewText(R.id.tv_day_item_widget_daily,
															  o.a(dataItem.getTime() * 1000L, timeZoneOffSet, "EEE"));
								}

								dailyItem.setImageViewResource(R.id.iv_summary_item_widget_daily, o.f(dataItem.getIcon()));

								// The probability is read as a fraction, so "0.35" gives 35.0 and
								// the label "35%"; a null or non-numeric value throws and ends the
								// build at the outer catch.
								double rainPercent = Double.parseDouble(dataItem.getPrecipProbability()) * 100;
								dailyItem.setImageViewResource(R.id.iv_rain_daily_item_notification, o.a(rainPercent));
								dailyItem.setTextViewText(R.id.tv_rain_daily_item_notification, Math.round(rainPercent) + "%");

								if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(appUnits.temperature)) {
									dailyItem.setTextViewText(R.id.tv_temp_min_item_widget_daily, String.valueOf(Math.round(dataItem.getTemperatureMin())) + "°");
									dailyItem.setTextViewText(R.id.tv_temp_max_item_widget_daily, String.valueOf(Math.round(dataItem.getTemperatureMax())) + "°");
								}

								if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(appUnits.temperature)) {

									dailyItem.setTextViewText(R.id.tv_temp_min_item_widget_daily,
															  String.valueOf(Math.round(TemperatureConverter.convert(dataItem.getTemperatureMin()))) + "°");
									dailyItem.setTextViewText(R.id.tv_temp_max_item_widget_daily,
															  String.valueOf(Math.round(TemperatureConverter.convert(dataItem.getTemperatureMax()))) + "°");

								}
								remote.addView(R.id.notification_linear, dailyItem);
							}
						}
					}
				}
				// The background image is chosen from the current icon.
				remote.setImageViewResource(R.id.iv_background_notification, o.d(weather.getCurrently().getIcon()));
			}
		} catch (Exception e) {
			// Any failure is logged and the partly filled layout is still returned and shown.
			AppLogger.log(e);
		}

		return remote;
	}

	public final void showNotification(RemoteViews remote) {
		NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The package name serves as the channel id; creating a channel that already exists leaves
		// its importance unchanged.
		String channelId = context.getPackageName();
		AppLogger.log("show");

		Notification.Builder builder = new Notification.Builder(this);
		boolean isOreo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

		if (isOreo) {
			// With importance NONE the channel makes no sound or pop-up.
			NotificationChannel channel = new NotificationChannel(channelId, "My weather",
																  NotificationManager.IMPORTANCE_NONE);

			channel.setLightColor(Color.BLUE);
			channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
			mNotificationManager.createNotificationChannel(channel);
			builder.setChannelId(channelId);
		}

		// Reposting under the same id every update alerts only the first time.
		builder.setOnlyAlertOnce(true);
		builder.setOngoing(true);
		// Both values come from the most recent buildRemoteViews call.
		builder.setSmallIcon(iconRes, iconLevel);
		builder.setAutoCancel(false);
		builder.setContent(remote);
		// Only the expanded layout is also given as the big view, and only on Android 7+.
		if (remote.getLayoutId() == getLayoutId(2) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			builder.setCustomBigContentView(remote);
		}

		// Reusing 9988 replaces the previous notification instead of adding another.
		startForeground(9988, builder.build());
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			NotificationSender.sendNotification(context);
		}
	}

	/**
	 * Type 2 gives the expanded layout; every other value, including 0 and 1, gives the standard
	 * one, which the layout comparisons above rely on.
	 */
	public final int getLayoutId(int type) {
		if (type == 1) {
			return R.layout.layout_custom_ongoing_notification_1;
		} else if (type == 2) {
			return R.layout.layout_custom_ongoing_notification_1_expand;
		}
		return R.layout.layout_custom_ongoing_notification_1;
	}

}
