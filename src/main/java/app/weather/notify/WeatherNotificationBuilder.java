/*
 * Turns cached weather data into one Android notification, choosing its form by an integer kind
 * fixed at construction: a rain alert, a temperature change alert, tomorrow's forecast, or an
 * ongoing view built from two custom layouts with a status bar icon for the current temperature.
 * Every form reads the given Weather and AppUnits and looks up localized text through the
 * inherited context. Each form then configures the NotificationCompat.Builder held by the base
 * task before calling build(). The two alert kinds return null when their condition is not met, so
 * a caller must check the result.
 */
package app.weather.notify;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import receivers.BaseNotificationTask;

import app.dialog2.WeatherHelper;

import lists.ListUtils;

import helpers.ChannelHelper;

import androidx.core.app.NotificationCompat;

import utils.DateFormatter;

/**
 * Each instance handles a single kind, because type is final and set only in a constructor.
 * Repeated calls on one instance reuse the same inherited builder, so anything an earlier call set
 * on it stays unless a later call sets it again.
 */
public final class WeatherNotificationBuilder extends BaseNotificationTask {

    // 0: rain chance, 1: temperature change, 2: daily forecast, anything else: ongoing weather view
    public final int type;

    /**
     * Used for the alert and forecast kinds: notificationType picks the switch branch in
     * buildNotification, and any value other than 0, 1 or 2 falls through to the ongoing view. The
     * base receives the result of ChannelHelper.create for this context together with the
     * notification id and the channel id and name.
     */
    public WeatherNotificationBuilder(
        int notificationId, int notificationType, Context context, String channelId, String channelName
    ) {
        super(ChannelHelper.create(context), notificationId, channelId, channelName);
        type = notificationType;
    }

    /**
     * Builds the ongoing view kind: type is fixed to 3, which matches none of the alert cases and
     * so always takes the default branch of buildNotification.
     */
    public WeatherNotificationBuilder(Context context) {
        super(context);
        type = 3;
        // Assigns the inherited context field again after the base constructor, so the getString
        // and getPackageName calls in buildNotification use the context given here.
        this.context = context;
    }

    /**
     * Returns a built notification or null. Cases 0 and 1 return null when the rain chance is
     * under the threshold or the two daily maxima are equal. Case 2 and the default branch always
     * reach build(). Forecast days are read through ListUtils.getItem, with index 0 for the day
     * the branch variables call today and index 1 for tomorrow.
     */
    public final Notification buildNotification(Weather weather, AppUnits unit) {
        Notification notification = null;
        switch (type) {
            case 0:
                // The stored probability is a string, parsed as a fraction and scaled to a
                // percentage: "0.456" becomes 45.6. Double.parseDouble throws
                // NumberFormatException on text it cannot parse and NullPointerException on null.
                // Nothing here catches either exception, so a bad value ends the whole call.
                double precip = Double.parseDouble(((DataDay) ListUtils.getItem(weather, 0)).getPrecipProbability()) * 100;
                // Alerts only from 30 percent up: 25.0 skips the block and the method returns
                // null, while 30.0 and 45.6 build the alert. The test is a negated less-than, so a
                // NaN parsed from "NaN" also passes, because any comparison with NaN is false.
                if (!(precip < 30)) {
                    String title = ((Context) context).getString(R.string.notification_rain_title);
                    // Fills the first positional placeholder by literal text replacement rather
                    // than String.format. Math.round returns a long, so 45.6 rounds to 46 and
                    // becomes "46%". replace swaps every occurrence, so a template that repeats
                    // the placeholder gets the value in each spot.
                    String message = ((Context) context).getString(R.string.chance_of_rain).replace("%1$s", String.valueOf(Math.round(precip) + "%"));
                    // The builder belongs to the base task; this branch only configures it and
                    // does not create a new one.
                    NotificationCompat.Builder notificationBuilder = (NotificationCompat.Builder) builder;
                    notificationBuilder.setContentTitle(title);
                    notificationBuilder.setContentText(message);
                    notificationBuilder.setSmallIcon(R.drawable.ic_notification_alert);
                    // The big text style repeats the message, so an expanded notification shows
                    // the whole sentence instead of the single line of content text.
                    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                    bigTextStyle.bigText(message);
                    notificationBuilder.setStyle(bigTextStyle);
                    notificationBuilder.setShowWhen(true);
                    notification = notificationBuilder.build();
                    // FLAG_AUTO_CANCEL is added to the built notification's own flags rather than
                    // through the builder, so the system removes the alert when the user taps it.
                    // The flag is set on this notification object only.
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                }
                break;
            case 1:
                // WeatherHelper returns whole-number temperatures rounded for the given units, and
                // they are stored in doubles here. The later (int) casts only turn them back into
                // whole numbers and have no fraction to drop.
                double todayMax = WeatherHelper.getRoundedTemperature(((DataDay) ListUtils.getItem(weather, 0)).getTemperatureMax(), unit);
                double tomorrowMin = WeatherHelper.getRoundedTemperature(((DataDay) ListUtils.getItem(weather, 1)).getTemperatureMin(), unit);
                double tomorrowMax = WeatherHelper.getRoundedTemperature(((DataDay) ListUtils.getItem(weather, 1)).getTemperatureMax(), unit);
                // The difference compares only the two daily maxima and is an absolute value, so
                // it carries no sign. Today 20 and tomorrow 24 give 4; today 25 and tomorrow 22
                // give 3. Tomorrow's minimum plays no part in it.
                double diffTemperature = Math.round(Math.abs(tomorrowMax - todayMax));

                // The two flags split on comparing today's and tomorrow's maxima. The strict
                // comparisons make them exclusive, so at most one message block below runs. Equal
                // maxima set neither flag, leave notification null and make the method return
                // null.
                boolean isWarmer = todayMax > tomorrowMax && diffTemperature >= 0;
                boolean isCooler = todayMax < tomorrowMax && diffTemperature >= 0;

                if (isWarmer || isCooler) {
                    String message = "";
                    // When tomorrow's maximum is above today's, isCooler is true and the message
                    // uses the higher-temperature template with tomorrow's maximum, the formatted
                    // address, the difference and the warmer word. Example: today 20 and tomorrow
                    // 24 fill %1$s with 24 and %3$s with 4.
                    if (isCooler) {
                        // The two templates are joined with one space and then filled as one
                        // string, so a placeholder number in either part refers to the same value.
                        message = ((Context) context).getString(R.string.temp_tomorrow_higher) + " "
                                + ((Context) context).getString(R.string.temp_change_difference);
                        message = message.replace("%1$s", "" + (int) tomorrowMax)
                                .replace("%2$s", weather.getAddressFormatted())
                                .replace("%3$s", "" + (int) diffTemperature)
                                .replace("%4$s", ((Context) context).getString(R.string.temp_word_warmer));
                    }
                    // When today's maximum is above tomorrow's, isWarmer is true and the message
                    // uses the lower-temperature template with the cooler word. Here %1$s takes
                    // tomorrow's minimum while %3$s still holds the difference of the maxima.
                    // Example: today's max 25, tomorrow's max 22 and min 14 give %1$s 14 and %3$s
                    // 3.
                    if (isWarmer) {
                        message = ((Context) context).getString(R.string.temp_tomorrow_lower) + " "
                                + ((Context) context).getString(R.string.temp_change_difference);
                        message = message.replace("%1$s", "" + (int) tomorrowMin)
                                .replace("%2$s", weather.getAddressFormatted())
                                .replace("%3$s", "" + (int) diffTemperature)
                                .replace("%4$s", ((Context) context).getString(R.string.temp_word_cooler));
                    }

                    // Both directions share one title and the same alert icon, big text style and
                    // timestamp as the rain case.
                    String title = ((Context) context).getString(R.string.temp_change_title);
                    NotificationCompat.Builder notificationBuilder = (NotificationCompat.Builder) builder;
                    notificationBuilder.setContentTitle(title);
                    notificationBuilder.setContentText(message);
                    notificationBuilder.setSmallIcon(R.drawable.ic_notification_alert);
                    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                    bigTextStyle.bigText(message);
                    notificationBuilder.setStyle(bigTextStyle);
                    notificationBuilder.setShowWhen(true);
                    notification = notificationBuilder.build();
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                }
                break;
            // The forecast kind has no threshold and always builds a notification. It reads the
            // summary from index 0 but the temperatures from index 1.
            case 2:
                // summary, title, message, notificationBuilder and bigTextStyle are declared here
                // at switch level, not inside braces, so they stay in scope in the default branch,
                // which reuses summary and notificationBuilder. Wrapping this case in braces or
                // moving it below default would stop the default branch from compiling.
                String summary = ((DataDay) ListUtils.getItem(weather, 0)).getSummary();
                int tomorrowTempMin = WeatherHelper.getRoundedTemperature(((DataDay) ListUtils.getItem(weather, 1)).getTemperatureMin(), unit);
                int tomorrowTempMax = WeatherHelper.getRoundedTemperature(((DataDay) ListUtils.getItem(weather, 1)).getTemperatureMax(), unit);
                String title = weather.getAddressFormatted();
                String titleForecast = ((Context) context).getString(R.string.tomorrow_forecast_title);
                String displayHigh = ((Context) context).getString(R.string.label_high_temp);
                String displayLow = ((Context) context).getString(R.string.label_low_temp);
                // Each number gets a degree sign and no unit text. Max 24 and min 15 give ": " +
                // high label + " 24°, " + low label + " 15°", and this is appended directly to the
                // forecast title text.
                String tempBody = ": " + displayHigh + " " + tomorrowTempMax + "°, " + displayLow + " " + tomorrowTempMin + "°";
                String message = titleForecast + tempBody;
                // The content title is reassigned to the formatted address and the summary, joined
                // by ListUtils.joinParts with ": " as the separator. The address read above serves
                // only as the first part of that join.
                title = ListUtils.joinParts(title, ": ", summary);
                NotificationCompat.Builder notificationBuilder = (NotificationCompat.Builder) builder;
                notificationBuilder.setContentTitle(title);
                notificationBuilder.setContentText(message);
                // Uses the forecast icon rather than the alert icon shared by cases 0 and 1.
                notificationBuilder.setSmallIcon(R.drawable.ic_notification_forecast);
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.bigText(message);
                notificationBuilder.setStyle(bigTextStyle);
                notificationBuilder.setShowWhen(true);
                notification = notificationBuilder.build();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;

                break;
            default:
                // resIcon is assigned on every path of the status icon switch, including its
                // default, so the compiler accepts its use in setSmallIcon without an initial
                // value.
                int resIcon;
                // RemoteViews needs the package name so the notification host can inflate these
                // layouts from this app's resources.
                RemoteViews contentView = new RemoteViews(((Context) context).getPackageName(), R.layout.notification_weather_small);
                RemoteViews bigContentView = new RemoteViews(((Context) context).getPackageName(), R.layout.notification_weather_big);

                // icon holds the current temperature rounded for the given units. It is both the
                // large displayed degree value and the key of the status icon switch below.
                int icon = WeatherHelper.getRoundedTemperature(weather.getCurrently().getTemperature(), unit);
                // The high and low come from the first forecast day, not from the current
                // conditions.
                int tempMax = WeatherHelper.getRoundedTemperature(((DataDay) ListUtils.getItem(weather, 0)).getTemperatureMax(), unit);
                int tempMin = WeatherHelper.getRoundedTemperature(((DataDay) ListUtils.getItem(weather, 0)).getTemperatureMin(), unit);
                // summary and, further down, notificationBuilder are the variables declared in
                // case 2. This branch assigns both before reading them, because jumping to default
                // skips that case's assignments.
                summary = weather.getCurrently().getSummary();

                // The current summary goes through WeatherHelper.translateSummary with the context
                // before display, whereas the forecast kind shows its day summary as stored.
                contentView.setTextViewText(R.id.weatherSummary, WeatherHelper.translateSummary((Context) context, summary));
                contentView.setTextViewText(R.id.weatherDegree, icon + "");
                contentView.setTextViewText(R.id.weatherCurrentLocation, weather.getAddressFormatted());
                // The unit's temperature text appears in its own view next to the large number,
                // and is also appended to the low and high values, as 15 followed by that text.
                contentView.setTextViewText(R.id.weatherDegreeUnit, unit.temperature + "");
                contentView.setTextViewText(R.id.weatherLowTemp, tempMin + unit.temperature);
                contentView.setTextViewText(R.id.weatherHighTemp, tempMax + unit.temperature);
                // The weather icon resource comes from WeatherHelper.getWidgetSmallIconRes for the
                // current icon code.
                contentView.setImageViewResource(R.id.weatherIcon, WeatherHelper.getWidgetSmallIconRes(weather.getCurrently().getIcon()));

                // The big layout receives the same seven values as the small one. A change to the
                // displayed data has to be made in both blocks to keep the two layouts in
                // agreement.
                summary = weather.getCurrently().getSummary();
                bigContentView.setTextViewText(R.id.weatherSummary, WeatherHelper.translateSummary((Context) context, summary));
                bigContentView.setTextViewText(R.id.weatherDegree, icon + "");
                bigContentView.setTextViewText(R.id.weatherCurrentLocation, weather.getAddressFormatted());
                bigContentView.setTextViewText(R.id.weatherDegreeUnit, unit.temperature + "");
                bigContentView.setTextViewText(R.id.weatherLowTemp, tempMin + unit.temperature);
                bigContentView.setTextViewText(R.id.weatherHighTemp, tempMax + unit.temperature);
                bigContentView.setImageViewResource(R.id.weatherIcon, WeatherHelper.getWidgetSmallIconRes(weather.getCurrently().getIcon()));

                // The date line is set only when the weather carries an offset; without one, the
                // weatherDayTime views keep whatever their layouts define.
                if (weather.getOffset() != null) {
                    // The offset string is read as hours and converted to milliseconds: "5.5"
                    // gives 5.5 × 3,600,000 = 19,800,000 and "-3" gives -10,800,000.
                    // Float.parseFloat throws on text it cannot parse. The float product is cast
                    // to int, which holds offsets up to about ±596 hours.
                    int offset = (int) (Float.parseFloat(weather.getOffset()) * 60 * 60 * 1000);
                    // The first day's time is multiplied by 1000L, treating it as seconds and
                    // producing milliseconds as a long, so large values do not overflow int
                    // arithmetic.
                    long time = ((DataDay) ListUtils.getItem(weather, 0)).getTime() * 1000L;
                    // The same offset, time and pattern string go to both layouts, so both show
                    // identical date text.
                    contentView.setTextViewText(R.id.weatherDayTime, DateFormatter.format(offset, time, "EEE, dd/MM"));
                    bigContentView.setTextViewText(R.id.weatherDayTime, DateFormatter.format(offset, time, "EEE, dd/MM"));
                }

                notificationBuilder = (NotificationCompat.Builder) builder;
                // Status bar icon that shows the current temperature
                switch (icon) {
                    // Each whole temperature from -60 to 139 inclusive has its own drawable, and
                    // negative values use an m prefix in the resource name. For example, -60 maps
                    // to ic_stat_temp_m60, -5 to ic_stat_temp_m5 and 72 to ic_stat_temp_72.
                    case -60:
                        resIcon = R.drawable.ic_stat_temp_m60;
                        break;
                    case -59:
                        resIcon = R.drawable.ic_stat_temp_m59;
                        break;
                    case -58:
                        resIcon = R.drawable.ic_stat_temp_m58;
                        break;
                    case -57:
                        resIcon = R.drawable.ic_stat_temp_m57;
                        break;
                    case -56:
                        resIcon = R.drawable.ic_stat_temp_m56;
                        break;
                    case -55:
                        resIcon = R.drawable.ic_stat_temp_m55;
                        break;
                    case -54:
                        resIcon = R.drawable.ic_stat_temp_m54;
                        break;
                    case -53:
                        resIcon = R.drawable.ic_stat_temp_m53;
                        break;
                    case -52:
                        resIcon = R.drawable.ic_stat_temp_m52;
                        break;
                    case -51:
                        resIcon = R.drawable.ic_stat_temp_m51;
                        break;
                    case -50:
                        resIcon = R.drawable.ic_stat_temp_m50;
                        break;
                    case -49:
                        resIcon = R.drawable.ic_stat_temp_m49;
                        break;
                    case -48:
                        resIcon = R.drawable.ic_stat_temp_m48;
                        break;
                    case -47:
                        resIcon = R.drawable.ic_stat_temp_m47;
                        break;
                    case -46:
                        resIcon = R.drawable.ic_stat_temp_m46;
                        break;
                    case -45:
                        resIcon = R.drawable.ic_stat_temp_m45;
                        break;
                    case -44:
                        resIcon = R.drawable.ic_stat_temp_m44;
                        break;
                    case -43:
                        resIcon = R.drawable.ic_stat_temp_m43;
                        break;
                    case -42:
                        resIcon = R.drawable.ic_stat_temp_m42;
                        break;
                    case -41:
                        resIcon = R.drawable.ic_stat_temp_m41;
                        break;
                    case -40:
                        resIcon = R.drawable.ic_stat_temp_m40;
                        break;
                    case -39:
                        resIcon = R.drawable.ic_stat_temp_m39;
                        break;
                    case -38:
                        resIcon = R.drawable.ic_stat_temp_m38;
                        break;
                    case -37:
                        resIcon = R.drawable.ic_stat_temp_m37;
                        break;
                    case -36:
                        resIcon = R.drawable.ic_stat_temp_m36;
                        break;
                    case -35:
                        resIcon = R.drawable.ic_stat_temp_m35;
                        break;
                    case -34:
                        resIcon = R.drawable.ic_stat_temp_m34;
                        break;
                    case -33:
                        resIcon = R.drawable.ic_stat_temp_m33;
                        break;
                    case -32:
                        resIcon = R.drawable.ic_stat_temp_m32;
                        break;
                    case -31:
                        resIcon = R.drawable.ic_stat_temp_m31;
                        break;
                    case -30:
                        resIcon = R.drawable.ic_stat_temp_m30;
                        break;
                    case -29:
                        resIcon = R.drawable.ic_stat_temp_m29;
                        break;
                    case -28:
                        resIcon = R.drawable.ic_stat_temp_m28;
                        break;
                    case -27:
                        resIcon = R.drawable.ic_stat_temp_m27;
                        break;
                    case -26:
                        resIcon = R.drawable.ic_stat_temp_m26;
                        break;
                    case -25:
                        resIcon = R.drawable.ic_stat_temp_m25;
                        break;
                    case -24:
                        resIcon = R.drawable.ic_stat_temp_m24;
                        break;
                    case -23:
                        resIcon = R.drawable.ic_stat_temp_m23;
                        break;
                    case -22:
                        resIcon = R.drawable.ic_stat_temp_m22;
                        break;
                    case -21:
                        resIcon = R.drawable.ic_stat_temp_m21;
                        break;
                    case -20:
                        resIcon = R.drawable.ic_stat_temp_m20;
                        break;
                    case -19:
                        resIcon = R.drawable.ic_stat_temp_m19;
                        break;
                    case -18:
                        resIcon = R.drawable.ic_stat_temp_m18;
                        break;
                    case -17:
                        resIcon = R.drawable.ic_stat_temp_m17;
                        break;
                    case -16:
                        resIcon = R.drawable.ic_stat_temp_m16;
                        break;
                    case -15:
                        resIcon = R.drawable.ic_stat_temp_m15;
                        break;
                    case -14:
                        resIcon = R.drawable.ic_stat_temp_m14;
                        break;
                    case -13:
                        resIcon = R.drawable.ic_stat_temp_m13;
                        break;
                    case -12:
                        resIcon = R.drawable.ic_stat_temp_m12;
                        break;
                    case -11:
                        resIcon = R.drawable.ic_stat_temp_m11;
                        break;
                    case -10:
                        resIcon = R.drawable.ic_stat_temp_m10;
                        break;
                    case -9:
                        resIcon = R.drawable.ic_stat_temp_m9;
                        break;
                    case -8:
                        resIcon = R.drawable.ic_stat_temp_m8;
                        break;
                    case -7:
                        resIcon = R.drawable.ic_stat_temp_m7;
                        break;
                    case -6:
                        resIcon = R.drawable.ic_stat_temp_m6;
                        break;
                    case -5:
                        resIcon = R.drawable.ic_stat_temp_m5;
                        break;
                    case -4:
                        resIcon = R.drawable.ic_stat_temp_m4;
                        break;
                    case -3:
                        resIcon = R.drawable.ic_stat_temp_m3;
                        break;
                    case -2:
                        resIcon = R.drawable.ic_stat_temp_m2;
                        break;
                    // Negative values end at -1, which maps to ic_stat_temp_m1; there is no m0
                    // name, because zero takes the plain ic_stat_temp_0 below.
                    case -1:
                        resIcon = R.drawable.ic_stat_temp_m1;
                        break;
                    // From zero upward the resource name is the plain number.
                    case 0:
                        resIcon = R.drawable.ic_stat_temp_0;
                        break;
                    case 1:
                        resIcon = R.drawable.ic_stat_temp_1;
                        break;
                    case 2:
                        resIcon = R.drawable.ic_stat_temp_2;
                        break;
                    case 3:
                        resIcon = R.drawable.ic_stat_temp_3;
                        break;
                    case 4:
                        resIcon = R.drawable.ic_stat_temp_4;
                        break;
                    case 5:
                        resIcon = R.drawable.ic_stat_temp_5;
                        break;
                    case 6:
                        resIcon = R.drawable.ic_stat_temp_6;
                        break;
                    case 7:
                        resIcon = R.drawable.ic_stat_temp_7;
                        break;
                    case 8:
                        resIcon = R.drawable.ic_stat_temp_8;
                        break;
                    case 9:
                        resIcon = R.drawable.ic_stat_temp_9;
                        break;
                    case 10:
                        resIcon = R.drawable.ic_stat_temp_10;
                        break;
                    case 11:
                        resIcon = R.drawable.ic_stat_temp_11;
                        break;
                    case 12:
                        resIcon = R.drawable.ic_stat_temp_12;
                        break;
                    case 13:
                        resIcon = R.drawable.ic_stat_temp_13;
                        break;
                    case 14:
                        resIcon = R.drawable.ic_stat_temp_14;
                        break;
                    case 15:
                        resIcon = R.drawable.ic_stat_temp_15;
                        break;
                    case 16:
                        resIcon = R.drawable.ic_stat_temp_16;
                        break;
                    case 17:
                        resIcon = R.drawable.ic_stat_temp_17;
                        break;
                    case 18:
                        resIcon = R.drawable.ic_stat_temp_18;
                        break;
                    case 19:
                        resIcon = R.drawable.ic_stat_temp_19;
                        break;
                    case 20:
                        resIcon = R.drawable.ic_stat_temp_20;
                        break;
                    case 21:
                        resIcon = R.drawable.ic_stat_temp_21;
                        break;
                    case 22:
                        resIcon = R.drawable.ic_stat_temp_22;
                        break;
                    case 23:
                        resIcon = R.drawable.ic_stat_temp_23;
                        break;
                    case 24:
                        resIcon = R.drawable.ic_stat_temp_24;
                        break;
                    case 25:
                        resIcon = R.drawable.ic_stat_temp_25;
                        break;
                    case 26:
                        resIcon = R.drawable.ic_stat_temp_26;
                        break;
                    case 27:
                        resIcon = R.drawable.ic_stat_temp_27;
                        break;
                    case 28:
                        resIcon = R.drawable.ic_stat_temp_28;
                        break;
                    case 29:
                        resIcon = R.drawable.ic_stat_temp_29;
                        break;
                    case 30:
                        resIcon = R.drawable.ic_stat_temp_30;
                        break;
                    case 31:
                        resIcon = R.drawable.ic_stat_temp_31;
                        break;
                    case 32:
                        resIcon = R.drawable.ic_stat_temp_32;
                        break;
                    case 33:
                        resIcon = R.drawable.ic_stat_temp_33;
                        break;
                    case 34:
                        resIcon = R.drawable.ic_stat_temp_34;
                        break;
                    case 35:
                        resIcon = R.drawable.ic_stat_temp_35;
                        break;
                    case 36:
                        resIcon = R.drawable.ic_stat_temp_36;
                        break;
                    case 37:
                        resIcon = R.drawable.ic_stat_temp_37;
                        break;
                    case 38:
                        resIcon = R.drawable.ic_stat_temp_38;
                        break;
                    case 39:
                        resIcon = R.drawable.ic_stat_temp_39;
                        break;
                    case 40:
                        resIcon = R.drawable.ic_stat_temp_40;
                        break;
                    case 41:
                        resIcon = R.drawable.ic_stat_temp_41;
                        break;
                    case 42:
                        resIcon = R.drawable.ic_stat_temp_42;
                        break;
                    case 43:
                        resIcon = R.drawable.ic_stat_temp_43;
                        break;
                    case 44:
                        resIcon = R.drawable.ic_stat_temp_44;
                        break;
                    case 45:
                        resIcon = R.drawable.ic_stat_temp_45;
                        break;
                    case 46:
                        resIcon = R.drawable.ic_stat_temp_46;
                        break;
                    case 47:
                        resIcon = R.drawable.ic_stat_temp_47;
                        break;
                    case 48:
                        resIcon = R.drawable.ic_stat_temp_48;
                        break;
                    case 49:
                        resIcon = R.drawable.ic_stat_temp_49;
                        break;
                    case 50:
                        resIcon = R.drawable.ic_stat_temp_50;
                        break;
                    case 51:
                        resIcon = R.drawable.ic_stat_temp_51;
                        break;
                    case 52:
                        resIcon = R.drawable.ic_stat_temp_52;
                        break;
                    case 53:
                        resIcon = R.drawable.ic_stat_temp_53;
                        break;
                    case 54:
                        resIcon = R.drawable.ic_stat_temp_54;
                        break;
                    case 55:
                        resIcon = R.drawable.ic_stat_temp_55;
                        break;
                    case 56:
                        resIcon = R.drawable.ic_stat_temp_56;
                        break;
                    case 57:
                        resIcon = R.drawable.ic_stat_temp_57;
                        break;
                    case 58:
                        resIcon = R.drawable.ic_stat_temp_58;
                        break;
                    case 59:
                        resIcon = R.drawable.ic_stat_temp_59;
                        break;
                    case 60:
                        resIcon = R.drawable.ic_stat_temp_60;
                        break;
                    case 61:
                        resIcon = R.drawable.ic_stat_temp_61;
                        break;
                    case 62:
                        resIcon = R.drawable.ic_stat_temp_62;
                        break;
                    case 63:
                        resIcon = R.drawable.ic_stat_temp_63;
                        break;
                    case 64:
                        resIcon = R.drawable.ic_stat_temp_64;
                        break;
                    case 65:
                        resIcon = R.drawable.ic_stat_temp_65;
                        break;
                    case 66:
                        resIcon = R.drawable.ic_stat_temp_66;
                        break;
                    case 67:
                        resIcon = R.drawable.ic_stat_temp_67;
                        break;
                    case 68:
                        resIcon = R.drawable.ic_stat_temp_68;
                        break;
                    case 69:
                        resIcon = R.drawable.ic_stat_temp_69;
                        break;
                    case 70:
                        resIcon = R.drawable.ic_stat_temp_70;
                        break;
                    case 71:
                        resIcon = R.drawable.ic_stat_temp_71;
                        break;
                    case 72:
                        resIcon = R.drawable.ic_stat_temp_72;
                        break;
                    case 73:
                        resIcon = R.drawable.ic_stat_temp_73;
                        break;
                    case 74:
                        resIcon = R.drawable.ic_stat_temp_74;
                        break;
                    case 75:
                        resIcon = R.drawable.ic_stat_temp_75;
                        break;
                    case 76:
                        resIcon = R.drawable.ic_stat_temp_76;
                        break;
                    case 77:
                        resIcon = R.drawable.ic_stat_temp_77;
                        break;
                    case 78:
                        resIcon = R.drawable.ic_stat_temp_78;
                        break;
                    case 79:
                        resIcon = R.drawable.ic_stat_temp_79;
                        break;
                    case 80:
                        resIcon = R.drawable.ic_stat_temp_80;
                        break;
                    case 81:
                        resIcon = R.drawable.ic_stat_temp_81;
                        break;
                    case 82:
                        resIcon = R.drawable.ic_stat_temp_82;
                        break;
                    case 83:
                        resIcon = R.drawable.ic_stat_temp_83;
                        break;
                    case 84:
                        resIcon = R.drawable.ic_stat_temp_84;
                        break;
                    case 85:
                        resIcon = R.drawable.ic_stat_temp_85;
                        break;
                    case 86:
                        resIcon = R.drawable.ic_stat_temp_86;
                        break;
                    case 87:
                        resIcon = R.drawable.ic_stat_temp_87;
                        break;
                    case 88:
                        resIcon = R.drawable.ic_stat_temp_88;
                        break;
                    case 89:
                        resIcon = R.drawable.ic_stat_temp_89;
                        break;
                    case 90:
                        resIcon = R.drawable.ic_stat_temp_90;
                        break;
                    case 91:
                        resIcon = R.drawable.ic_stat_temp_91;
                        break;
                    case 92:
                        resIcon = R.drawable.ic_stat_temp_92;
                        break;
                    case 93:
                        resIcon = R.drawable.ic_stat_temp_93;
                        break;
                    case 94:
                        resIcon = R.drawable.ic_stat_temp_94;
                        break;
                    case 95:
                        resIcon = R.drawable.ic_stat_temp_95;
                        break;
                    case 96:
                        resIcon = R.drawable.ic_stat_temp_96;
                        break;
                    case 97:
                        resIcon = R.drawable.ic_stat_temp_97;
                        break;
                    case 98:
                        resIcon = R.drawable.ic_stat_temp_98;
                        break;
                    case 99:
                        resIcon = R.drawable.ic_stat_temp_99;
                        break;
                    case 100:
                        resIcon = R.drawable.ic_stat_temp_100;
                        break;
                    case 101:
                        resIcon = R.drawable.ic_stat_temp_101;
                        break;
                    case 102:
                        resIcon = R.drawable.ic_stat_temp_102;
                        break;
                    case 103:
                        resIcon = R.drawable.ic_stat_temp_103;
                        break;
                    case 104:
                        resIcon = R.drawable.ic_stat_temp_104;
                        break;
                    case 105:
                        resIcon = R.drawable.ic_stat_temp_105;
                        break;
                    case 106:
                        resIcon = R.drawable.ic_stat_temp_106;
                        break;
                    case 107:
                        resIcon = R.drawable.ic_stat_temp_107;
                        break;
                    case 108:
                        resIcon = R.drawable.ic_stat_temp_108;
                        break;
                    case 109:
                        resIcon = R.drawable.ic_stat_temp_109;
                        break;
                    case 110:
                        resIcon = R.drawable.ic_stat_temp_110;
                        break;
                    case 111:
                        resIcon = R.drawable.ic_stat_temp_111;
                        break;
                    case 112:
                        resIcon = R.drawable.ic_stat_temp_112;
                        break;
                    case 113:
                        resIcon = R.drawable.ic_stat_temp_113;
                        break;
                    case 114:
                        resIcon = R.drawable.ic_stat_temp_114;
                        break;
                    case 115:
                        resIcon = R.drawable.ic_stat_temp_115;
                        break;
                    case 116:
                        resIcon = R.drawable.ic_stat_temp_116;
                        break;
                    case 117:
                        resIcon = R.drawable.ic_stat_temp_117;
                        break;
                    case 118:
                        resIcon = R.drawable.ic_stat_temp_118;
                        break;
                    case 119:
                        resIcon = R.drawable.ic_stat_temp_119;
                        break;
                    case 120:
                        resIcon = R.drawable.ic_stat_temp_120;
                        break;
                    case 121:
                        resIcon = R.drawable.ic_stat_temp_121;
                        break;
                    case 122:
                        resIcon = R.drawable.ic_stat_temp_122;
                        break;
                    case 123:
                        resIcon = R.drawable.ic_stat_temp_123;
                        break;
                    case 124:
                        resIcon = R.drawable.ic_stat_temp_124;
                        break;
                    case 125:
                        resIcon = R.drawable.ic_stat_temp_125;
                        break;
                    case 126:
                        resIcon = R.drawable.ic_stat_temp_126;
                        break;
                    case 127:
                        resIcon = R.drawable.ic_stat_temp_127;
                        break;
                    case 128:
                        resIcon = R.drawable.ic_stat_temp_128;
                        break;
                    case 129:
                        resIcon = R.drawable.ic_stat_temp_129;
                        break;
                    case 130:
                        resIcon = R.drawable.ic_stat_temp_130;
                        break;
                    case 131:
                        resIcon = R.drawable.ic_stat_temp_131;
                        break;
                    case 132:
                        resIcon = R.drawable.ic_stat_temp_132;
                        break;
                    case 133:
                        resIcon = R.drawable.ic_stat_temp_133;
                        break;
                    case 134:
                        resIcon = R.drawable.ic_stat_temp_134;
                        break;
                    case 135:
                        resIcon = R.drawable.ic_stat_temp_135;
                        break;
                    case 136:
                        resIcon = R.drawable.ic_stat_temp_136;
                        break;
                    case 137:
                        resIcon = R.drawable.ic_stat_temp_137;
                        break;
                    case 138:
                        resIcon = R.drawable.ic_stat_temp_138;
                        break;
                    // 139 is the highest value with its own drawable; 140 and above fall to the
                    // default branch.
                    case 139:
                        resIcon = R.drawable.ic_stat_temp_139;
                        break;
                    // Any value outside -60 to 139, such as -61 or 140, gets the single
                    // out-of-range drawable, so every temperature still yields a status icon. The
                    // mapping is written out case by case, so a drawable for a new value also
                    // needs its own case here.
                    default:
                        resIcon = R.drawable.ic_stat_temp_out_of_range;
                        break;
                }

                // The chosen drawable becomes the small icon, so the status bar shows the current
                // temperature as an image.
                notificationBuilder.setSmallIcon(resIcon);
                // From VERSION_CODES.S on, the small layout becomes the collapsed view and the big
                // layout the expanded view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    notificationBuilder.setCustomBigContentView(bigContentView);
                    notificationBuilder.setCustomContentView(contentView);
                } else {
                    // Below that level only setContent is called, with the big layout, so those
                    // devices show the big layout as the notification's content view.
                    notificationBuilder.setContent(bigContentView);
                }

                // This branch sets no style, no timestamp and no auto cancel flag before building.
                notification = notificationBuilder.build();
        }

        // This method only builds; nothing here posts the notification.
        return notification;
    }
}
