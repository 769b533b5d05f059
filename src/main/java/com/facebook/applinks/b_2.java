package com.facebook.applinks;

import com.velreza.liveradar.weathermap.R;

import java.util.Calendar;
import java.util.Date;

import streams.BufferedInput;
import streams.BufferedOutput;
import streams.DataSink;
import streams.DataSource;

/**
 * The app's static helpers, kept under this shrunk name: the sale event running today (P), the
 * dates that bound the event windows (N, M), and the premium banner's backgrounds for an event
 * (A = chosen option, B = other options, C = purchase button); and the HTTP helpers of the inlined
 * call-server interceptor (C0, n, o).
 */
public final class b_2 {

    /** What P gives when no sale event runs. */
    public static final String NO_EVENT = "NORMAL_PURCHASE";

    private b_2() {
    }

    /**
     * The sale event of today: Halloween on 31 October, Black Friday from 18 to 26 November,
     * Cyber Monday from 26 to 30 November, Christmas from 18 to 25 December, New Year from 28 to
     * 31 December; otherwise NO_EVENT. Never null.
     */
    public static String P() {
        return eventAt(Calendar.getInstance().getTime());
    }

    /** The sale event at the given time (see P). Window bounds are exclusive, as the main screen checks them. */
    public static String eventAt(Date now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        int year = calendar.get(Calendar.YEAR);
        if (inside(now, N(true, 10, 31), N(false, 10, 31))) {
            return "EVENT_HALLOWEEN";
        }
        if (inside(now, N(true, 11, 18), N(false, 11, 26))) {
            return "EVENT_BLACK_FRIDAY";
        }
        if (inside(now, N(true, 11, 26), N(false, 11, 30))) {
            return "EVENT_CYBER_MONDAY";
        }
        if (inside(now, M(year, 12, 18, 0), M(year, 12, 25, 24))) {
            return "EVENT_CHRISTMAS";
        }
        if (inside(now, N(true, 12, 28), N(false, 12, 31))) {
            return "EVENT_NEW_YEAR";
        }
        return NO_EVENT;
    }

    private static boolean inside(Date now, Date start, Date end) {
        return now.after(start) && now.before(end);
    }

    /**
     * A day of this year (month 1 to 12): its first millisecond when start is true, its last one
     * otherwise.
     */
    public static Date N(boolean start, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        if (start) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
        }
        return calendar.getTime();
    }

    /** The given hour (0 to 24; 24 is the next midnight) of a day (month 1 to 12). */
    public static Date M(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, 0, 0, 0);
        calendar.add(Calendar.HOUR_OF_DAY, hour);
        return calendar.getTime();
    }

    /** Background of the chosen price option. */
    public static int A(String event) {
        return R.drawable.bg_premium_option_selected;
    }

    /** Background of a price option that is not chosen. */
    public static int B(String event) {
        return R.drawable.bg_premium_option_normal;
    }

    /** Background of the purchase button for the event. */
    public static int C(String event) {
        if (event == null) {
            return R.drawable.bg_premium_button_default;
        }
        switch (event) {
            case "EVENT_CHRISTMAS":
                return R.drawable.bg_premium_button_christmas;
            case "EVENT_BLACK_FRIDAY":
            case "EVENT_NEW_YEAR":
                return R.drawable.bg_premium_button_sale;
            case "EVENT_CYBER_MONDAY":
                return R.drawable.bg_premium_button_cyber;
            default:
                return R.drawable.bg_premium_button_default;
        }
    }

    /** Whether a request of the given method may carry a body: every method but GET and HEAD. */
    public static boolean C0(String method) {
        return !("GET".equals(method) || "HEAD".equals(method));
    }

    /** A buffer in front of the given sink. */
    public static BufferedOutput n(DataSink sink) {
        return new BufferedOutput(sink);
    }

    /** A buffer in front of the given source. */
    public static BufferedInput o(DataSource source) {
        return new BufferedInput(source);
    }
}
