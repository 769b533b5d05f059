package com.velreza.liveradar.weathermap.notification.ongoing;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import androidx.annotation.RequiresApi;

import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.notification.builder.OngoingNotificationHelper;
import com.velreza.liveradar.weathermap.notification.loader.WeatherLoadListener;
import com.velreza.liveradar.weathermap.notification.loader.WeatherLoader;

/**
 * Loads the weather when the job starts and shows the ongoing notification once the loader reports
 * back.
 */
@RequiresApi
public class NotificationOnGoingJobService extends JobService implements WeatherLoadListener {
    public WeatherLoader ongoingNotifier;

    public Context appContext;
    public JobParameters jobParameters;

    @Override
    public void updateNotification(Weather weather, AppUnits appUnits, int index) {
        OngoingNotificationHelper.showNotification(appContext, true, appUnits, weather, index);
        // The job is finished and the service stops itself once the notification is shown, the
        // same as when the loader calls stopNotification.
        jobFinished(jobParameters, false);
        stopSelf();
    }

    @Override
    public void stopNotification() {
        jobFinished(jobParameters, false);
        stopSelf();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        this.jobParameters = jobParameters;
        ongoingNotifier = new WeatherLoader(this.getApplicationContext());
        ongoingNotifier.setListener(this);
        ongoingNotifier.loadWeather();
        // Returning true keeps the job running after this method returns, because the load
        // finishes later through the listener callbacks, which call jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        ongoingNotifier.cancel();
        // Returning true asks the scheduler to run the job again after the current load is
        // cancelled.
        return true;
    }
}
