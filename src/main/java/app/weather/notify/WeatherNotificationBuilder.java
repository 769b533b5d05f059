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
 * Builds one Notification per call, for the kind fixed at construction. Every branch configures
 * the builder field inherited from BaseNotificationTask in place rather than creating a new one.
 */
public final class WeatherNotificationBuilder extends BaseNotificationTask {

    // 0: rain chance, 1: temperature change, 2: daily forecast, anything else: ongoing weather view
    public final int type;

    /**
     * Constructor for alert notifications. notificationType selects the branch taken in
     * buildNotification. The base builder is created through ChannelHelper for the given channel
     * id and name.
     */
    public WeatherNotificationBuilder(
        int notificationId, int notificationType, Context context, String channelId, String channelName
    ) {
        super(ChannelHelper.create(context), notificationId, channelId, channelName);
        type = notificationType;
    }

    /**
     * A context-only instance always has type 3. That value falls through to the default branch,
     * the ongoing view with a temperature status-bar icon.
     */
    public WeatherNotificationBuilder(Context context) {
        super(context);
        type = 3;
        this.context = context;
    }

    /**
     * May return null: type 0 returns null below 30 percent, and type 1 returns null when the two
     * maxima are equal. Callers must check for it. Day 0 is always read, and types 1 and 2 also
     * read day 1, so the Weather must hold those days.
     */
    public final Notification buildNotification(Weather weather, AppUnits unit) {
        Notification notification = null;
        switch (type) {
            case 0:
                // The probability arrives as a fraction in a string and is scaled to percent, so
                // "0.456" becomes 45.6. A null or non-numeric string throws here, before any
                // notification is built.
                double precip = (double) Double.parseDouble(((DataDay) ListUtils.getItem(weather, 0)).getPrecipProbability()) * 100;
                // Written as a negation, so a parsed NaN also passes this check. Math.round then
                // turns it into "0%".
                if (!(precip < 30)) {
                    String title = ((Context) context).getString(2131820689);
                    // The placeholder is replaced literally, not through String.format, so any
                    // other format specifiers in the resource stay as they are. Example: 45.6
                    // rounds to 46 and is shown as "46%".
                    String message = ((Context) context).getString(2131820842).replace("%1$s", String.valueOf(Math.round(precip) + "%"));
                    NotificationCompat.Builder notificationBuilder = (NotificationCompat.Builder) builder;
                    notificationBuilder.setContentTitle(title);
                    notificationBuilder.setContentText(message);
                    notificationBuilder.setSmallIcon(2131165721);
                    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                    bigTextStyle.bigText(message);
                    notificationBuilder.setStyle(bigTextStyle);
                    notificationBuilder.setShowWhen(true);
                    notification = notificationBuilder.build();
                    // The flag is OR-ed in after building, so flags already set by the builder are
                    // kept. Android cancels an auto-cancel notification when the user taps it.
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                }
                break;
            case 1:
                // All three values are rounded in the user's unit before comparing. The difference
                // and the printed numbers therefore match what the user sees elsewhere.
                double todayMax = WeatherHelper.getRoundedTemperature(((DataDay) ListUtils.getItem(weather, 0)).getTemperatureMax(), unit);
                double tomorrowMin = WeatherHelper.getRoundedTemperature(((DataDay) ListUtils.getItem(weather, 1)).getTemperatureMin(), unit);
                double tomorrowMax = WeatherHelper.getRoundedTemperature(((DataDay) ListUtils.getItem(weather, 1)).getTemperatureMax(), unit);
                // The difference is an absolute value, so the direction comes only from the two
                // comparisons below. Example: todayMax 20 and tomorrowMax 23 give 3.
                double diffTemperature = Math.round(Math.abs(tomorrowMax - todayMax));

                // Both comparisons are strict, so at most one flag is true. Equal maxima leave
                // both false, and the method then returns null.
                boolean isWarmer = todayMax > tomorrowMax && diffTemperature >= 0;
                boolean isCooler = todayMax < tomorrowMax && diffTemperature >= 0;

                if (isWarmer || isCooler) {
                    String message = "";
                    if (isCooler) {
                        // Two resources are joined with a space, then %1$s to %4$s are filled by
                        // literal replacement. Placeholders missing from the joined text are
                        // silently skipped.
                        message = ((Context) context).getString(2131821409) + " "
                                + ((Context) context).getString(2131821433);
                        // The (int) casts act on values that are already rounded, so 23.0 prints
                        // as "23" with no fraction.
                        message = message.replace("%1$s", "" + (int) tomorrowMax)
                                .replace("%2$s", weather.getAddressFormatted())
                                .replace("%3$s", "" + (int) diffTemperature)
                                .replace("%4$s", ((Context) context).getString(2131821434));
                    }
                    if (isWarmer) {
                        message = ((Context) context).getString(2131821410) + " "
                                + ((Context) context).getString(2131821433);
                        // This branch fills %1$s with tomorrow's minimum, while the other branch
                        // uses tomorrow's maximum. The %2$s and %3$s values are the same in both.
                        message = message.replace("%1$s", "" + (int) tomorrowMin)
                                .replace("%2$s", weather.getAddressFormatted())
                                .replace("%3$s", "" + (int) diffTemperature)
                                .replace("%4$s", ((Context) context).getString(2131821432));
                    }

                    // Set after the message, so the title is the same whichever branch built the
                    // text.
                    String title = ((Context) context).getString(2131821435);
                    NotificationCompat.Builder notificationBuilder = (NotificationCompat.Builder) builder;
                    notificationBuilder.setContentTitle(title);
                    notificationBuilder.setContentText(message);
                    notificationBuilder.setSmallIcon(2131165721);
                    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                    bigTextStyle.bigText(message);
                    notificationBuilder.setStyle(bigTextStyle);
                    notificationBuilder.setShowWhen(true);
                    notification = notificationBuilder.build();
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                }
                break;
            case 2:
                // The summary comes from day 0, but the temperatures below come from day 1.
                String summary = ((DataDay) ListUtils.getItem(weather, 0)).getSummary();
                int tomorrowTempMin = WeatherHelper.getRoundedTemperature(((DataDay) ListUtils.getItem(weather, 1)).getTemperatureMin(), unit);
                int tomorrowTempMax = WeatherHelper.getRoundedTemperature(((DataDay) ListUtils.getItem(weather, 1)).getTemperatureMax(), unit);
                // These declarations sit at switch level, not inside a block. The default branch
                // assigns to summary and notificationBuilder from this scope, so moving or
                // renaming them breaks that branch.
                String title = weather.getAddressFormatted();
                String titleForecast = ((Context) context).getString(2131821485);
                String displayHigh = ((Context) context).getString(2131820926);
                String displayLow = ((Context) context).getString(2131820950);
                // The degree sign is hard-coded and no unit letter is added. Example: labels
                // "High" and "Low" with 25 and 14 give ": High 25°, Low 14°".
                String tempBody = ": " + displayHigh + " " + tomorrowTempMax + "°, " + displayLow + " " + tomorrowTempMin + "°";
                String message = titleForecast + tempBody;
                // The title is the address, joined to the summary with ": " through
                // ListUtils.joinParts.
                title = ListUtils.joinParts(title, ": ", summary);
                NotificationCompat.Builder notificationBuilder = (NotificationCompat.Builder) builder;
                notificationBuilder.setContentTitle(title);
                notificationBuilder.setContentText(message);
                // The small icon differs from the one used by types 0 and 1.
                notificationBuilder.setSmallIcon(2131165821);
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.bigText(message);
                notificationBuilder.setStyle(bigTextStyle);
                notificationBuilder.setShowWhen(true);
                notification = notificationBuilder.build();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;

                break;
            default:
                int resIcon;
                // A compact layout and an expanded layout are both filled with the same values.
                // Which one is attached depends on the SDK check further down.
                RemoteViews contentView = new RemoteViews(((Context) context).getPackageName(), 2131493067);
                RemoteViews bigContentView = new RemoteViews(((Context) context).getPackageName(), 2131493069);

                // Despite its name, this holds the rounded current temperature, not an image. It
                // fills weatherDegree and also selects the status-bar drawable in the switch
                // below.
                int icon = WeatherHelper.getRoundedTemperature(weather.getCurrently().getTemperature(), unit);
                int tempMax = WeatherHelper.getRoundedTemperature(((DataDay) ListUtils.getItem(weather, 0)).getTemperatureMax(), unit);
                int tempMin = WeatherHelper.getRoundedTemperature(((DataDay) ListUtils.getItem(weather, 0)).getTemperatureMin(), unit);
                // This assigns the summary variable declared in case 2. Java gives every case of a
                // switch one shared scope, so the variable exists here even when case 2 never ran.
                summary = weather.getCurrently().getSummary();

                contentView.setTextViewText(R.id.weatherSummary, WeatherHelper.translateSummary((Context) context, summary));
                contentView.setTextViewText(R.id.weatherDegree, icon + "");
                contentView.setTextViewText(R.id.weatherCurrentLocation, weather.getAddressFormatted());
                contentView.setTextViewText(R.id.weatherDegreeUnit, unit.temperature + "");
                // The number is followed directly by unit.temperature, with no space between them.
                contentView.setTextViewText(R.id.weatherLowTemp, tempMin + unit.temperature);
                contentView.setTextViewText(R.id.weatherHighTemp, tempMax + unit.temperature);
                contentView.setImageViewResource(R.id.weatherIcon, WeatherHelper.getWidgetSmallIconRes(weather.getCurrently().getIcon()));

                // This reads the same value again as before the compact layout, so both layouts
                // always show the same summary.
                summary = weather.getCurrently().getSummary();
                bigContentView.setTextViewText(R.id.weatherSummary, WeatherHelper.translateSummary((Context) context, summary));
                bigContentView.setTextViewText(R.id.weatherDegree, icon + "");
                bigContentView.setTextViewText(R.id.weatherCurrentLocation, weather.getAddressFormatted());
                bigContentView.setTextViewText(R.id.weatherDegreeUnit, unit.temperature + "");
                bigContentView.setTextViewText(R.id.weatherLowTemp, tempMin + unit.temperature);
                bigContentView.setTextViewText(R.id.weatherHighTemp, tempMax + unit.temperature);
                bigContentView.setImageViewResource(R.id.weatherIcon, WeatherHelper.getWidgetSmallIconRes(weather.getCurrently().getIcon()));

                // When the offset is null, the date view is left untouched and keeps whatever the
                // layout defines. The offset string is in hours and may be fractional: "5.5"
                // becomes 5.5 × 3,600,000 = 19,800,000 ms. A malformed string throws here.
                if (weather.getOffset() != null) {
                    int offset = (int) (Float.parseFloat(weather.getOffset()) * 60 * 60 * 1000);
                    // The time value is multiplied by 1000 to turn seconds into milliseconds. The
                    // long literal keeps the product in long, so a value near 1.7 billion seconds
                    // doesn't overflow int.
                    long time = ((DataDay) ListUtils.getItem(weather, 0)).getTime() * 1000L;
                    // The pattern gives an abbreviated weekday, then day and month. Day 0's time
                    // is shifted by the same offset in both layouts.
                    contentView.setTextViewText(R.id.weatherDayTime, DateFormatter.format(offset, time, "EEE, dd/MM"));
                    bigContentView.setTextViewText(R.id.weatherDayTime, DateFormatter.format(offset, time, "EEE, dd/MM"));
                }

                // This assigns the builder variable declared at switch level in case 2, not a new
                // local.
                notificationBuilder = (NotificationCompat.Builder) builder;
                // Status bar icon that shows the current temperature
                switch (icon) {
                    // Each whole degree from -60 to 139 inclusive has its own drawable. Any other
                    // reading, for example -61 or 140, uses the default entry. The ids do not rise
                    // evenly with the temperature, so a new degree needs its own case rather than
                    // arithmetic on a base id.
                    case -60:
                        resIcon = 2131167984;
                        break;
                    case -59:
                        resIcon = 2131167982;
                        break;
                    case -58:
                        resIcon = 2131167981;
                        break;
                    case -57:
                        resIcon = 2131167980;
                        break;
                    case -56:
                        resIcon = 2131167979;
                        break;
                    case -55:
                        resIcon = 2131167978;
                        break;
                    case -54:
                        resIcon = 2131167977;
                        break;
                    case -53:
                        resIcon = 2131167976;
                        break;
                    case -52:
                        resIcon = 2131167975;
                        break;
                    case -51:
                        resIcon = 2131167974;
                        break;
                    case -50:
                        resIcon = 2131167973;
                        break;
                    case -49:
                        resIcon = 2131167971;
                        break;
                    case -48:
                        resIcon = 2131167970;
                        break;
                    case -47:
                        resIcon = 2131167969;
                        break;
                    case -46:
                        resIcon = 2131167968;
                        break;
                    case -45:
                        resIcon = 2131167967;
                        break;
                    case -44:
                        resIcon = 2131167966;
                        break;
                    case -43:
                        resIcon = 2131167965;
                        break;
                    case -42:
                        resIcon = 2131167964;
                        break;
                    case -41:
                        resIcon = 2131167963;
                        break;
                    case -40:
                        resIcon = 2131167962;
                        break;
                    case -39:
                        resIcon = 2131167960;
                        break;
                    case -38:
                        resIcon = 2131167959;
                        break;
                    case -37:
                        resIcon = 2131167958;
                        break;
                    case -36:
                        resIcon = 2131167957;
                        break;
                    case -35:
                        resIcon = 2131167956;
                        break;
                    case -34:
                        resIcon = 2131167955;
                        break;
                    case -33:
                        resIcon = 2131167954;
                        break;
                    case -32:
                        resIcon = 2131167953;
                        break;
                    case -31:
                        resIcon = 2131167952;
                        break;
                    case -30:
                        resIcon = 2131167951;
                        break;
                    case -29:
                        resIcon = 2131167949;
                        break;
                    case -28:
                        resIcon = 2131167948;
                        break;
                    case -27:
                        resIcon = 2131167947;
                        break;
                    case -26:
                        resIcon = 2131167946;
                        break;
                    case -25:
                        resIcon = 2131167945;
                        break;
                    case -24:
                        resIcon = 2131167944;
                        break;
                    case -23:
                        resIcon = 2131167943;
                        break;
                    case -22:
                        resIcon = 2131167942;
                        break;
                    case -21:
                        resIcon = 2131167941;
                        break;
                    case -20:
                        resIcon = 2131167940;
                        break;
                    case -19:
                        resIcon = 2131167938;
                        break;
                    case -18:
                        resIcon = 2131167937;
                        break;
                    case -17:
                        resIcon = 2131167936;
                        break;
                    case -16:
                        resIcon = 2131167935;
                        break;
                    case -15:
                        resIcon = 2131167934;
                        break;
                    case -14:
                        resIcon = 2131167932;
                        break;
                    case -13:
                        resIcon = 2131167921;
                        break;
                    case -12:
                        resIcon = 2131167910;
                        break;
                    case -11:
                        resIcon = 2131167899;
                        break;
                    case -10:
                        resIcon = 2131167888;
                        break;
                    case -9:
                        resIcon = 2131168016;
                        break;
                    case -8:
                        resIcon = 2131168005;
                        break;
                    case -7:
                        resIcon = 2131167994;
                        break;
                    case -6:
                        resIcon = 2131167983;
                        break;
                    case -5:
                        resIcon = 2131167972;
                        break;
                    case -4:
                        resIcon = 2131167961;
                        break;
                    case -3:
                        resIcon = 2131167950;
                        break;
                    case -2:
                        resIcon = 2131167939;
                        break;
                    case -1:
                        resIcon = 2131167887;
                        break;
                    case 0:
                        resIcon = 2131167744;
                        break;
                    case 1:
                        resIcon = 2131167745;
                        break;
                    case 2:
                        resIcon = 2131167797;
                        break;
                    case 3:
                        resIcon = 2131167808;
                        break;
                    case 4:
                        resIcon = 2131167819;
                        break;
                    case 5:
                        resIcon = 2131167830;
                        break;
                    case 6:
                        resIcon = 2131167841;
                        break;
                    case 7:
                        resIcon = 2131167852;
                        break;
                    case 8:
                        resIcon = 2131167863;
                        break;
                    case 9:
                        resIcon = 2131167874;
                        break;
                    case 10:
                        resIcon = 2131167746;
                        break;
                    case 11:
                        resIcon = 2131167757;
                        break;
                    case 12:
                        resIcon = 2131167768;
                        break;
                    case 13:
                        resIcon = 2131167779;
                        break;
                    case 14:
                        resIcon = 2131167790;
                        break;
                    case 15:
                        resIcon = 2131167792;
                        break;
                    case 16:
                        resIcon = 2131167793;
                        break;
                    case 17:
                        resIcon = 2131167794;
                        break;
                    case 18:
                        resIcon = 2131167795;
                        break;
                    case 19:
                        resIcon = 2131167796;
                        break;
                    case 20:
                        resIcon = 2131167798;
                        break;
                    case 21:
                        resIcon = 2131167799;
                        break;
                    case 22:
                        resIcon = 2131167800;
                        break;
                    case 23:
                        resIcon = 2131167801;
                        break;
                    case 24:
                        resIcon = 2131167802;
                        break;
                    case 25:
                        resIcon = 2131167803;
                        break;
                    case 26:
                        resIcon = 2131167804;
                        break;
                    case 27:
                        resIcon = 2131167805;
                        break;
                    case 28:
                        resIcon = 2131167806;
                        break;
                    case 29:
                        resIcon = 2131167807;
                        break;
                    case 30:
                        resIcon = 2131167809;
                        break;
                    case 31:
                        resIcon = 2131167810;
                        break;
                    case 32:
                        resIcon = 2131167811;
                        break;
                    case 33:
                        resIcon = 2131167812;
                        break;
                    case 34:
                        resIcon = 2131167813;
                        break;
                    case 35:
                        resIcon = 2131167814;
                        break;
                    case 36:
                        resIcon = 2131167815;
                        break;
                    case 37:
                        resIcon = 2131167816;
                        break;
                    case 38:
                        resIcon = 2131167817;
                        break;
                    case 39:
                        resIcon = 2131167818;
                        break;
                    case 40:
                        resIcon = 2131167820;
                        break;
                    case 41:
                        resIcon = 2131167821;
                        break;
                    case 42:
                        resIcon = 2131167822;
                        break;
                    case 43:
                        resIcon = 2131167823;
                        break;
                    case 44:
                        resIcon = 2131167824;
                        break;
                    case 45:
                        resIcon = 2131167825;
                        break;
                    case 46:
                        resIcon = 2131167826;
                        break;
                    case 47:
                        resIcon = 2131167827;
                        break;
                    case 48:
                        resIcon = 2131167828;
                        break;
                    case 49:
                        resIcon = 2131167829;
                        break;
                    case 50:
                        resIcon = 2131167831;
                        break;
                    case 51:
                        resIcon = 2131167832;
                        break;
                    case 52:
                        resIcon = 2131167833;
                        break;
                    case 53:
                        resIcon = 2131167834;
                        break;
                    case 54:
                        resIcon = 2131167835;
                        break;
                    case 55:
                        resIcon = 2131167836;
                        break;
                    case 56:
                        resIcon = 2131167837;
                        break;
                    case 57:
                        resIcon = 2131167838;
                        break;
                    case 58:
                        resIcon = 2131167839;
                        break;
                    case 59:
                        resIcon = 2131167840;
                        break;
                    case 60:
                        resIcon = 2131167842;
                        break;
                    case 61:
                        resIcon = 2131167843;
                        break;
                    case 62:
                        resIcon = 2131167844;
                        break;
                    case 63:
                        resIcon = 2131167845;
                        break;
                    case 64:
                        resIcon = 2131167846;
                        break;
                    case 65:
                        resIcon = 2131167847;
                        break;
                    case 66:
                        resIcon = 2131167848;
                        break;
                    case 67:
                        resIcon = 2131167849;
                        break;
                    case 68:
                        resIcon = 2131167850;
                        break;
                    case 69:
                        resIcon = 2131167851;
                        break;
                    case 70:
                        resIcon = 2131167853;
                        break;
                    case 71:
                        resIcon = 2131167854;
                        break;
                    case 72:
                        resIcon = 2131167855;
                        break;
                    case 73:
                        resIcon = 2131167856;
                        break;
                    case 74:
                        resIcon = 2131167857;
                        break;
                    case 75:
                        resIcon = 2131167858;
                        break;
                    case 76:
                        resIcon = 2131167859;
                        break;
                    case 77:
                        resIcon = 2131167860;
                        break;
                    case 78:
                        resIcon = 2131167861;
                        break;
                    case 79:
                        resIcon = 2131167862;
                        break;
                    case 80:
                        resIcon = 2131167864;
                        break;
                    case 81:
                        resIcon = 2131167865;
                        break;
                    case 82:
                        resIcon = 2131167866;
                        break;
                    case 83:
                        resIcon = 2131167867;
                        break;
                    case 84:
                        resIcon = 2131167868;
                        break;
                    case 85:
                        resIcon = 2131167869;
                        break;
                    case 86:
                        resIcon = 2131167870;
                        break;
                    case 87:
                        resIcon = 2131167871;
                        break;
                    case 88:
                        resIcon = 2131167872;
                        break;
                    case 89:
                        resIcon = 2131167873;
                        break;
                    case 90:
                        resIcon = 2131167875;
                        break;
                    case 91:
                        resIcon = 2131167876;
                        break;
                    case 92:
                        resIcon = 2131167877;
                        break;
                    case 93:
                        resIcon = 2131167878;
                        break;
                    case 94:
                        resIcon = 2131167879;
                        break;
                    case 95:
                        resIcon = 2131167880;
                        break;
                    case 96:
                        resIcon = 2131167881;
                        break;
                    case 97:
                        resIcon = 2131167882;
                        break;
                    case 98:
                        resIcon = 2131167883;
                        break;
                    case 99:
                        resIcon = 2131167884;
                        break;
                    case 100:
                        resIcon = 2131167747;
                        break;
                    case 101:
                        resIcon = 2131167748;
                        break;
                    case 102:
                        resIcon = 2131167749;
                        break;
                    case 103:
                        resIcon = 2131167750;
                        break;
                    case 104:
                        resIcon = 2131167751;
                        break;
                    case 105:
                        resIcon = 2131167752;
                        break;
                    case 106:
                        resIcon = 2131167753;
                        break;
                    case 107:
                        resIcon = 2131167754;
                        break;
                    case 108:
                        resIcon = 2131167755;
                        break;
                    case 109:
                        resIcon = 2131167756;
                        break;
                    case 110:
                        resIcon = 2131167758;
                        break;
                    case 111:
                        resIcon = 2131167759;
                        break;
                    case 112:
                        resIcon = 2131167760;
                        break;
                    case 113:
                        resIcon = 2131167761;
                        break;
                    case 114:
                        resIcon = 2131167762;
                        break;
                    case 115:
                        resIcon = 2131167763;
                        break;
                    case 116:
                        resIcon = 2131167764;
                        break;
                    case 117:
                        resIcon = 2131167765;
                        break;
                    case 118:
                        resIcon = 2131167766;
                        break;
                    case 119:
                        resIcon = 2131167767;
                        break;
                    case 120:
                        resIcon = 2131167769;
                        break;
                    case 121:
                        resIcon = 2131167770;
                        break;
                    case 122:
                        resIcon = 2131167771;
                        break;
                    case 123:
                        resIcon = 2131167772;
                        break;
                    case 124:
                        resIcon = 2131167773;
                        break;
                    case 125:
                        resIcon = 2131167774;
                        break;
                    case 126:
                        resIcon = 2131167775;
                        break;
                    case 127:
                        resIcon = 2131167776;
                        break;
                    case 128:
                        resIcon = 2131167777;
                        break;
                    case 129:
                        resIcon = 2131167778;
                        break;
                    case 130:
                        resIcon = 2131167780;
                        break;
                    case 131:
                        resIcon = 2131167781;
                        break;
                    case 132:
                        resIcon = 2131167782;
                        break;
                    case 133:
                        resIcon = 2131167783;
                        break;
                    case 134:
                        resIcon = 2131167784;
                        break;
                    case 135:
                        resIcon = 2131167785;
                        break;
                    case 136:
                        resIcon = 2131167786;
                        break;
                    case 137:
                        resIcon = 2131167787;
                        break;
                    case 138:
                        resIcon = 2131167788;
                        break;
                    case 139:
                        resIcon = 2131167789;
                        break;
                    // This one drawable serves readings both below -60 and above 139.
                    default:
                        resIcon = 2131167791;
                        break;
                }

                // The switch has a default, so resIcon is always assigned before this line, which
                // satisfies Java's definite-assignment rule.
                notificationBuilder.setSmallIcon(resIcon);
                // On Android 12 (S) and later both layouts are handed to the builder. On earlier
                // versions only the expanded layout is set as the notification's content view, and
                // the compact one is filled but not attached.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    notificationBuilder.setCustomBigContentView(bigContentView);
                    notificationBuilder.setCustomContentView(contentView);
                } else {
                    notificationBuilder.setContent(bigContentView);
                }

                // Unlike the other branches, this one never returns null and adds no
                // FLAG_AUTO_CANCEL. Tapping therefore leaves the notification in place.
                notification = notificationBuilder.build();
        }

        return notification;
    }
}
