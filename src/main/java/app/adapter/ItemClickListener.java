/*
 * Handles every row click by following the branch for its owner. A notification theme click logs
 * the event, saves the chosen style, moves the selection highlight and shows a toast. A widget
 * theme click opens the in-app config screen or a preview, depending on the OS version and the
 * device maker. An hourly click logs the event and opens details directly or through an ad popup.
 * A search result click checks the network, then posts an event if the address is already stored,
 * or otherwise shows progress and requests weather for it.
 */
package app.adapter;


import com.velreza.liveradar.weathermap.R;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.address.AddressDao;
import com.velreza.liveradar.weathermap.data.model.mapbox.GeoPlace;
import com.velreza.liveradar.weathermap.theme.adapter.ThemeNotificationHolder;
import com.velreza.liveradar.weathermap.theme.adapter.ThemeWidgetHolder;
import com.velreza.liveradar.weathermap.theme.fragment.notification.NotificationFragment;
import com.velreza.liveradar.weathermap.theme.fragment.widget.WidgetFragment;
import com.velreza.liveradar.weathermap.ui.currently.view.HourlyView;
import com.velreza.liveradar.weathermap.ui.search.SearchLocationActivity;
import com.velreza.liveradar.weathermap.ui.search.SearchLocationPresenter;
import com.velreza.liveradar.weathermap.ui.search.adapter.SearchLocationAdapter;
import com.velreza.liveradar.weathermap.widgets.config.WidgetConfigActivity;

import org.greenrobot.greendao.Property;

import analytics.AnalyticsLogger;
import app.base.PresenterCallback;
import app.iconset.listener.IconSetDatabaseTask;
import app.typing.Logger2;
import app.weather.helpers.AppUtils;
import app.widget.info.WidgetInfoEntry;
import callbacks.AdLoadCallback;
import eventbus.EventDispatcher;
import app.events.LocationMessageEvent;
import places.PlaceClickListener;
import popup.PopupCallback;
import prefs.PreferenceUtils;
import query.FieldCondition;
import org.greenrobot.greendao.query.QueryBuilder;
import utils.DateFormatter;
import value.IntValueTag;

/**
 * Shared click handler. type selects the branch and the owner's required class: 0 a notification
 * holder, 1 a widget holder, 2 an hourly adapter, and any other value a SearchLocationAdapter. A
 * mismatched owner throws ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {

	/**
	 * This is the adapter position captured when the listener was made. It indexes the owner's
	 * items in the widget and search branches, and it gives the style number in the notification
	 * branch.
	 */
	public final int position;
	public final int type;
	public final Object owner;

	public ItemClickListener(int position,
                                int type,
                                Object owner) {
		this.type = type;
		this.owner = owner;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		switch (this.type) {
			case 0: {
				NotificationView2 notificationView = (NotificationView2) ((ThemeNotificationHolder) this.owner)
                        .adapter
                        .context;
				int i = this.position;
				NotificationFragment fg = (NotificationFragment) notificationView;
				// The stored style is one-based. For example, position 2 logs
				// "ACTION_CLICK_ITEM_NOTIFICATION_3" and saves 3.
				int type = i + 1;
				AnalyticsLogger
                        .logEvent(fg.getContext(),
				                           "ACTION_CLICK_ITEM_NOTIFICATION_" + type);

				IconSetDatabaseTask presenter = fg.presenter;

				WeatherDatabase database = presenter.database;
				// The enabled flag is read before the preference is written, and it alone picks
				// which toast is shown below.
				boolean inAppPermission = database.isNotificationEnabled();
				SharedPreferences.Editor edit = PreferenceUtils.getPreferences(database.context).edit();
				edit.putInt("KEY_TYPE_ONGOING_NOTIFICATION", type);
				// commit writes synchronously, so the new style is saved before the notification
				// update below runs.
				edit.commit();

				PresenterCallback presenterCallback = presenter.view;
				// If no view is attached, the highlight is not moved, but the preference is still
				// saved and a toast is still shown.
				if (presenterCallback != null) {
					IntValueTag valueTag = (IntValueTag) presenterCallback;
					// Subtracting one turns the style back into the zero-based row, so the
					// highlight lands on the clicked row. The full refresh then redraws every row.
					int i2 = type - 1;

					QualityAdapter adapter = ((NotificationFragment) valueTag).adapter;
					adapter.selectedIndex = i2;
					adapter.notifyDataSetChanged();
				}
				Context context = presenter.context;
				// When notifications are enabled, the live notification is rebuilt and the
				// "applied" text is shown. Otherwise the choice is only saved.
				if (inAppPermission) {
					Logger2.updateNotification(context);
					DateFormatter.showToast(context, context.getResources().getString(R.string.notification_theme_applied));
					return;
				}
				DateFormatter.showToast(context,
				                context.getResources().getString(R.string.notification_theme_saved));
				return;
			}
			case 1: {
				ThemePreviewAdapter widgetsAdapter = ((ThemeWidgetHolder) this.owner)
                        .adapter;
				WidgetView2 iWidgetView = (WidgetView2) widgetsAdapter.data;
				WidgetInfoEntry vw = (WidgetInfoEntry) widgetsAdapter.items
                        .get(this.position);
				WidgetFragment fragment = (WidgetFragment) iWidgetView;
				int sdkInt = Build.VERSION.SDK_INT;
				// API 26 and above, except 27, opens the config activity. For example, SDK 28
				// opens it, but SDK 27 or 25 falls through to the preview.
				if (sdkInt >= 26 && sdkInt != 27) {
					String manufacturer = Build.MANUFACTURER;
					// This manufacturer string, compared ignoring case, gets the preview even on
					// qualifying versions.
					if ("vivo".equalsIgnoreCase(manufacturer)) {
						fragment.showPreview();
						return;
					}
					Context context = fragment.context;
					int defaultValue = WidgetConfigActivity.DEFAULT_VALUE;
					Intent intent = new Intent(context, WidgetConfigActivity.class);
					intent.putExtra("KEY_TYPE_WIDGET_CONFIG", "WIDGET_CONFIG_IN_APP");
					intent.putExtra("KEY_APP_WIDGET_ID", vw);
					context.startActivity(intent);
					return;
				}
				fragment.showPreview();
				return;
			}
			case 2: {
				HourlyView hourlyView = (HourlyView) ((com.velreza.liveradar.weathermap.ui.currently.adapter.HourlyMainAdapter) this.owner).listener;
				AnalyticsLogger
                        .logEvent(hourlyView.context,
				                           "ACTION_HOME_MORE_HOURLY_DETAIL");
				// Purchasers skip the popup. When the ad manager is null, details also open
				// directly.
				if (AdsTestUtils.isInAppPurchase(hourlyView.context)) {
					hourlyView.openHourlyDetails();
					return;
				}
				AdManager adManager = hourlyView.adManager;
				if (adManager == null) {
					hourlyView.openHourlyDetails();
					return;
				}
				adManager.showPopupInappWithTypeDetail(new PopupCallback(hourlyView,
				                                                         0));
				return;
			}
			default: {
				SearchLocationAdapter adapter = (SearchLocationAdapter) this.owner;
				int position = this.position;

				PlaceClickListener iListener = adapter.listener;
				GeoPlace place = (GeoPlace) adapter.items.get(position);
				SearchLocationActivity activity = (SearchLocationActivity) iListener;
				// With no network, only a toast is shown. Nothing is queried, logged or requested.
				if ( ! DateFormatter.isNetworkAvailable(activity)) {
					Context context = activity.activity;
					DateFormatter.showToast(context,
					                context.getString(R.string.txt_no_internet));
					return;
				}
				String addressName = place.address_name;
				double latitude = place.latitude;
				double longitude = place.longitude;
				Address address = new Address();
				address.formatted_address = addressName;
				address.isCurrentAddress = false;
				address.latitude = latitude;
				address.longitude = longitude;
				// The current time in milliseconds serves as the new row id.
				address.setId(System.currentTimeMillis());
				SearchLocationPresenter searchLocationPresenter = activity.presenter8;
				// With a null presenter, the lookup and the fetch are skipped, and only the
				// coordinates are logged.
				if (searchLocationPresenter != null) {
					boolean checkAddressExisted = false;
					WeatherDatabase database = searchLocationPresenter.database;
					// Locks on the database instance, so this lookup is serialised with any other
					// code synchronising on the same object.
					synchronized (database) {
						try {
							QueryBuilder builder = database.daoSession.getAddressDao().queryBuilder();
							Property property = AddressDao.Properties.Formatted_address;
							// Matches stored addresses whose formatted_address is LIKE the chosen
							// place's name.
							builder.where(new FieldCondition(property, " LIKE ?", address.formatted_address));
							checkAddressExisted = !builder.build().list().isEmpty();
						} catch (Exception e) {
							// A failed lookup counts as a new address.
						}
					}
					if (checkAddressExisted) {
						// A known address posts event code 11 and fetches nothing.
						EventDispatcher.getDefault().post(new LocationMessageEvent(11));
					}
					else {
						Context context = searchLocationPresenter.context;
						AppUtils.showProgress(context,
						                      context.getString(R.string.txt_loading_weather));
						AnalyticsLogger
                                    .logEvent(searchLocationPresenter.context,
						                                   "REQUEST_WEATHER_SEARCH_LOCATION");
						// The address is handed to the fetch with an AdLoadCallback tagged 21.
						searchLocationPresenter
                                    .locationHelper
                                    .fetchWeather(address,
						                                                      new AdLoadCallback
								                                                      (searchLocationPresenter,
								                                                       21));
					}
				}
				// Reached whenever the network check passed, whether or not the presenter existed.
				StringBuilder sb = new StringBuilder();
				sb.append("lat: ");
				sb.append(place.latitude);
				sb.append(" / long: ");
				sb.append(place.longitude);
				Logger2.log(sb.toString());
				return;
			}
		}
	}

}
