package com.velreza.liveradar.weathermap.todays.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import app.receivers.SplashActivityScreen;
import app.weather.ui.NewsActivityTask;
import app.weather.ui.NewsClickListener;

/**
 * Today's weather for one place, opened from the daily weather news job: the place and the stored
 * forecast's summary and temperature under a header with two buttons. "Open" goes on to the app's
 * main screen, "Settings" to the app's notification settings. The news popup (NewsDialogFragment)
 * shows over it.
 */
public class NewsActivity extends SplashActivityScreen {

    public static final String KEY_ADDRESS_NAME = "KEY_ADDRESS_NAME";

    public View headerView;
    public View headerSpacer;
    public int headerHeight;
    public String addressName;

    /** Opens the screen for the place with this name (from a service, so on a new task). */
    public static void start(Context context, String addressName) {
        Intent intent = new Intent(context, NewsActivity.class);
        intent.putExtra(KEY_ADDRESS_NAME, addressName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addressName = getIntent().getStringExtra(KEY_ADDRESS_NAME);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, getResources().getDisplayMetrics()));
        root.setPadding(padding, padding, padding, padding);

        LinearLayout header = new LinearLayout(this);
        header.setOrientation(LinearLayout.HORIZONTAL);
        TextView title = new TextView(this);
        title.setText(addressName != null ? addressName : "");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button openButton = new Button(this);
        openButton.setText(android.R.string.ok);
        openButton.setOnClickListener(new NewsClickListener(this, 0));
        header.addView(openButton);
        Button settingsButton = new Button(this);
        settingsButton.setText("\u2699");
        settingsButton.setOnClickListener(new NewsClickListener(this, 1));
        header.addView(settingsButton);
        headerView = header;
        root.addView(header);

        headerSpacer = new View(this);
        root.addView(headerSpacer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        TextView weatherText = new TextView(this);
        weatherText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        weatherText.setText(describeWeather());
        root.addView(weatherText);

        setContentView(root);
        // The day's news popup over the screen.
        if (savedInstanceState == null) {
            NewsDialogFragment news = new NewsDialogFragment();
            Bundle args = new Bundle();
            args.putString(KEY_ADDRESS_NAME, addressName);
            news.setArguments(args);
            news.show(getSupportFragmentManager(), "news");
        }
        // The spacer is sized to the header once the header has been measured.
        header.post(new NewsActivityTask(this, 1));
    }

    /** The stored forecast's summary and temperature for the place, or an empty text. */
    private String describeWeather() {
        if (addressName == null) {
            return "";
        }
        WeatherDatabase database = new WeatherDatabase(this);
        Weather weather = database.getWeather(addressName);
        if (weather == null || weather.getCurrently() == null) {
            return "";
        }
        AppUnits units = database.getAppUnits();
        double temperature = weather.getCurrently().getTemperature();
        if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(units.temperature)) {
            temperature = temperature * 9.0 / 5.0 + 32.0;
        }
        String summary = weather.getCurrently().getSummary() != null ? weather.getCurrently().getSummary() : "";
        return summary + "\n" + Math.round(temperature) + "\u00b0" + units.temperature;
    }

    /** Goes on to the main screen. */
    public void onViewClicked() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /** Opens the system settings of the app's notifications. */
    public void onSettings() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(android.net.Uri.parse("package:" + getPackageName()));
        }
        startActivity(intent);
    }
}
