/*
 * Full-screen dialog showing current weather for one address. onCreateView inflates the layout and
 * finds the views. It then reads the address name from the arguments and loads that address's
 * stored Weather through NewsPresenter's data manager. The result is rendered synchronously by
 * showWeather: header text, temperatures in the chosen unit, the hourly strip and a background
 * image sized after layout. The dialog ignores Back and outside touches, so only the buttons wired
 * in NewsDialogFragment_ViewBinding close it. Any exception while rendering is caught, leaving the
 * remaining views unfilled.
 */
package com.velreza.liveradar.weathermap.todays.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.viewcustom.OneNativeContainerTopSmall;
import com.velreza.liveradar.weathermap.BaseApplication;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.base.ui.BaseView;
import com.velreza.liveradar.weathermap.data.local.prefs.AppPreferences;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velreza.liveradar.weathermap.news.view.NewsPresenter;
import com.velreza.liveradar.weathermap.news.view.NewsView;
import com.velreza.liveradar.weathermap.todays.WeatherNewsAdapterHourly;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;
import com.velreza.liveradar.weathermap.utils.TemperatureConverter;

import e.g.b.d.d0.o;
import e.i.a_2;

public class NewsDialogFragment extends DialogFragment implements NewsView {
	public NewsPresenter presenter;
	public Unbinder unbinder;
	public Context context;
	public View rootView;

	public LinearLayout contentLayout;
	public WeatherIconView weatherIcon;
	public TextView summary;
	public TextView windSpeed;
	public TextView temperature;
	public TextView dateTime;
	public TextView addressName;
	public RecyclerView hourlyList;
	public ImageView backgroundImage;
	public OneNativeContainerTopSmall adContainer;
	public TextView humidity;
	public TextView temperatureType;
	public TextView uvIndex;
	public TextView temperatureMin;
	public TextView temperatureMax;

	/**
	 * Replaced with a new adapter on every setupHourlyList call.
	 */
	public WeatherNewsAdapterHourly hourlyAdapter;
	/**
	 * Milliseconds. Derived from the weather offset in hours and passed to the hourly adapter.
	 */
	public int timeOffset = 0;
	/**
	 * Becomes null if the arguments lack KEY_ADDRESS_NAME, since Bundle.getString returns null for
	 * a missing key.
	 */
	public String addressNameText = "";
	public int contentHeight = 0; // for content height - news amd layout image

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_weather_news, container, false);
		context = getContext();
		// ButterKnife wires only the two buttons here. The other views are looked up by initView,
		// which must run before initData because showWeather writes to them.
		unbinder = ButterKnife.bind(this, rootView);
		initView();
		initData();
		return rootView;
	}

	private void initView() {
		contentLayout = rootView.findViewById(R.id.ll_content_news);
		weatherIcon = rootView.findViewById(R.id.iv_status_weather_widget);
		summary = rootView.findViewById(R.id.tv_status_summary_news);
		windSpeed = rootView.findViewById(R.id.tv_wind_speed_news);
		temperature = rootView.findViewById(R.id.tv_temperature_news);
		dateTime = rootView.findViewById(R.id.tv_date_time_news);
		addressName = rootView.findViewById(R.id.tv_address_name_news);
		hourlyList = rootView.findViewById(R.id.rv_hourly_news);
		backgroundImage = rootView.findViewById(R.id.iv_background_weather_news);
		adContainer = rootView.findViewById(R.id.fr_native_ads_dialog);
		humidity = rootView.findViewById(R.id.tv_humidity_news);
		temperatureType = rootView.findViewById(R.id.tv_temperature_type_news);
		uvIndex = rootView.findViewById(R.id.tv_uv_index_news);
		temperatureMin = rootView.findViewById(R.id.tv_temperature_min_news);
		temperatureMax = rootView.findViewById(R.id.tv_temperature_max_news);
	}

	private void initData() {
		addressNameText = getArguments() != null ? getArguments().getString("KEY_ADDRESS_NAME") : "";
		if (getArguments() != null) {
			getArguments().getLong("KEY_ADDRESS_ID");
		}
		presenter = new NewsPresenter(context);
		presenter.attachView(this);
		// appUnits must be set before showWeather. A null value makes showWeather return without
		// filling anything.
		presenter.appUnits = presenter.dataManager.getAppUnits();
		Weather weather = presenter.dataManager.getWeather(addressNameText);
		// presenter.view is this fragment after attachView, so the call below renders into this
		// dialog.
		BaseView baseView = presenter.view;
		if (baseView != null) {
			((NewsView) baseView).showWeather(weather, presenter.appUnits);
		}
		o.f(context);
		o.c(getContext(), "ACTION_SHOW_DAILY_NEWS");
	}

	@Override
	public void onDestroyView() {
		// The presenter is detached before ButterKnife releases the button listeners.
		presenter.detachView();
		if (unbinder != null)
			unbinder.unbind();
		super.onDestroyView();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
			setStyle(STYLE_NO_TITLE, android.R.style.Theme_Dialog);
	}

	@Override
	public void showWeather(Weather weather, AppUnits appUnits) {
		if (weather == null || appUnits == null)
			return;
		try {
			// The hourly strip is set up first, so it is populated even if a later step throws.
			setupHourlyList(weather, appUnits);
			if (weather.getOffset() != null) {
				// The offset string is in hours and is converted to milliseconds, e.g. "5.5" gives
				// 5.5 × 3,600,000 = 19,800,000.
				int offset = (int) (Float.parseFloat(weather.getOffset()) * 60 * 60 * 1000);
				if (!DateFormat.is24HourFormat(context)) {
					dateTime.setText(
							o.a(offset, "hh:mm a") + " " + o.c(context, offset));
				} else {
					dateTime.setText(
							o.a(offset, "HH:mm") + " " + o.c(context, offset));
				}
			}
			addressName.setSelected(true);
			addressName.setText(weather.getAddressFormatted());
			// Index 0 of the daily list is taken as today. An empty list throws, and the catch
			// below absorbs it.
			DataDay currentDay = weather.getDaily().getData().get(0);
			// The stored temperature is in Celsius: it is shown rounded as-is for C and converted
			// for F. The unit string is appended, e.g. 21.6 becomes "22" followed by the unit. If
			// the unit matches neither, the temperature views stay unchanged.
			if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(appUnits.temperature)) {
				temperature.setText(Math.round(weather.getCurrently().getTemperature()) + appUnits.temperature);
				temperatureType.setText(appUnits.temperature);
				temperatureMax.setText(Math.round(currentDay.getTemperatureMax()) + appUnits.temperature);
				temperatureMin.setText(Math.round(currentDay.getTemperatureMin()) + appUnits.temperature);
			}
			if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(appUnits.temperature)) {
				temperature.setText(
						Math.round(TemperatureConverter.toFahrenheit(weather.getCurrently().getTemperature())) + appUnits.temperature);
				temperatureType.setText(appUnits.temperature);
				temperatureMax.setText(
						Math.round(TemperatureConverter.toFahrenheit(currentDay.getTemperatureMax())) + appUnits.temperature);
				temperatureMin.setText(
						Math.round(TemperatureConverter.toFahrenheit(currentDay.getTemperatureMin())) + appUnits.temperature);
			}
			double precipProbability = Double.parseDouble(weather.getCurrently().getPrecipProbability());
			weatherIcon.setWeatherIcon(o.g(weather.getCurrently().getIcon()));
			summary.setText(o.a(weather.getCurrently().getSummary(), context));
			double humidityData = weather.getCurrently().getHumidity();
			// Humidity is a fraction shown as a percent, e.g. 0.63 becomes "63 %".
			humidity.setText(Math.round(humidityData * 100) + " %");
			String speed = o.a(appUnits, weather.getCurrently().getWindSpeed()) + " "
					+ appUnits.windspeed;
			windSpeed.setText(speed);
			// The int cast truncates, so a UV index of 6.8 shows "6".
			int uvIndexData = (int) weather.getCurrently().getUvIndex();
			uvIndex.setText("" + uvIndexData);
			// The code is posted so it runs after layout, when the content's measured height is
			// known. The background then fills the width (-1 is MATCH_PARENT) and is 16dp taller
			// than the content.
			contentLayout.post(() -> {
				if (contentLayout != null && backgroundImage != null) {
					contentHeight = contentLayout.getMeasuredHeight();
					ViewGroup.LayoutParams params = backgroundImage.getLayoutParams();
					params.width = -1;
					params.height = contentHeight + TemperatureConverter.dpToPx(16.0F);
					backgroundImage.setLayoutParams(params);
				}
			});
			o.c(BaseApplication.getAppContext(), "SHOW_WEATHER_NEWS");
			// This flag is written as true every time the weather renders successfully up to this
			// point.
			AppPreferences.getInstance().putBoolean("KEY_REMOTE_SHOW_ADS_NEWS", true, context);
			if (AdsTestUtils.isInAppPurchase(getContext())) {
				adContainer.setVisibility(View.GONE);
			}
			// The background drawable id is chosen from the current icon string.
			int id = o.c(weather.getCurrently().getIcon());
			setImageBackground(context, id, backgroundImage);

		} catch (Exception e) {
			// Any failure above ends rendering here, leaving later views unset.
			a_2.a((Object) e);
		}
	}

	/**
	 * Loads the drawable through Glide with full disk caching and a 20% thumbnail first.
	 * bg_clear_day is shown as both the placeholder and the error fallback. On OutOfMemoryError
	 * the context is cast to an Activity and finished.
	 */
	protected void setImageBackground(Context context, int resId, ImageView imageView) {
		try {
			Glide.with(context).load(resId).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.20f)
					.placeholder(R.drawable.bg_clear_day).error(R.drawable.bg_clear_day).into(imageView);
		}
		catch (OutOfMemoryError e) {
			System.gc();
			Activity activity = (Activity) context;
			activity.finish();
		}
		catch (Exception ex) {
			a_2.a((Object) ex);
		}
	}

	/**
	 * Builds a horizontal list for the hourly entries. If hourlyList is null, nothing is bound. If
	 * the weather offset is null, the adapter stays empty.
	 */
	public final void setupHourlyList(Weather weather, AppUnits appUnits) {
		hourlyAdapter = new WeatherNewsAdapterHourly();
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		if (hourlyList != null) {
			hourlyList.setLayoutManager(layoutManager);
			e.b.b.a.a_2.a(hourlyList);
			hourlyList.setAdapter(hourlyAdapter);
			int hourlySize = weather.getHourly().getData().size();
			if (weather.getOffset() != null) {
				timeOffset = (int) (Float.parseFloat(weather.getOffset()) * 60 * 60 * 1000);
				// More than 13 entries are cut to the first 12, e.g. 48 entries show 12. A list of
				// 13 or fewer is shown whole.
				if (hourlySize > 13)
					hourlyAdapter.updateHours(weather.getHourly().getData().subList(0, 12), timeOffset);
				else
					hourlyAdapter.updateHours(weather.getHourly().getData(), timeOffset);
			}
			// Rows bind on a later layout pass, after units is assigned here, so the adapter's
			// bindItem finds it non-null.
			hourlyAdapter.units = appUnits;
			hourlyAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Without a window, none of the styling below can be applied, so the plain dialog is
		// returned.
		if (dialog.getWindow() == null)
			return dialog;
		// The title feature must be requested before content is added to the window.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setGravity(Gravity.CENTER);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
		float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, requireActivity().getResources().getDisplayMetrics());
		InsetDrawable inset = new InsetDrawable(back, Math.round(padding));
		// This transparent InsetDrawable with a 12dp inset replaces both backgrounds set just
		// above.
		dialog.getWindow().setBackgroundDrawable(inset);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		// Returning true for KEYCODE_BACK consumes the Back key, so together with the two lines
		// above the dialog cannot be dismissed without its buttons.
		dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
		return dialog;
	}

}
