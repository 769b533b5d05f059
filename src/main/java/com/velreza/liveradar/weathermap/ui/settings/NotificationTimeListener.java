/*
 * Shows a picked notification time in the settings screen and stores it. The kind given at
 * construction picks the morning or afternoon slot. Each call pads the hour and minute for the
 * matching label, reads NotificationTimes from the presenter's database, changes one hour/minute
 * pair and saves the whole object back.
 */
package com.velreza.liveradar.weathermap.ui.settings;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;

import app.util.MultiRoleHelper;

import lists.ListUtils;

import lb.OnTimeSelectedListener;

import rc.TimeSetListener;

import schedule.NotificationTimes;

public final class NotificationTimeListener implements TimeSetListener, OnTimeSelectedListener {
    public final int kind;
    public final SettingsFragment fragment;

    public NotificationTimeListener(final SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public void onTimeSet(int hour, int minute) {
        switch (kind) {
            // Only kind 4 selects morning; every other value falls to the afternoon branch.
            case 4:
                // Values under 10 get a leading zero, so hour 7, minute 5 passes "07", ":" and
                // "05" to join.
                fragment.tvTimeMorning.setText(ListUtils.join((hour < 10 ? "0" : "") + hour, ":", (minute < 10 ? "0" : "") + minute));
                {
                    WeatherDatabase database = fragment.presenter.database;
                    NotificationTimes notificationTime = database.getNotificationTimes();

                    notificationTime.morningHour = hour;
                    notificationTime.morningMinute = minute;
                    // Morning and afternoon times are stored together under one key
                    MultiRoleHelper.saveObject(notificationTime, "TIME_HOUR_NOTIFICATION_MORNING", database.context);
                }
                return;

            default:
                fragment.tvTimeAfternoon.setText(ListUtils.join((hour < 10 ? "0" : "") + hour, ":", (minute < 10 ? "0" : "") + minute));
                {
                    WeatherDatabase database = fragment.presenter.database;
                    NotificationTimes notificationTime = database.getNotificationTimes();

                    notificationTime.afternoonHour = hour;
                    notificationTime.afternoonMinute = minute;
                    // This is the morning branch's key; the morning fields read above go back
                    // unchanged.
                    MultiRoleHelper.saveObject(notificationTime, "TIME_HOUR_NOTIFICATION_MORNING", database.context);
                }
                return;
        }
    }
}
