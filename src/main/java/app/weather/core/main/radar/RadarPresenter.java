package app.weather.core.main.radar;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.data.holder.AppDataHolder;
import app.weather.core.main.ui.base.MvpView;

/** Presenter of the AccuWeather radar screen: its key source and the products answers it parses. */
public class RadarPresenter {
    public final Context context;
    public final AppDataHolder apiHelper;
    public MvpView mvpView;

    public RadarPresenter(Context context) {
        this.context = context;
        this.apiHelper = new AppDataHolder(context);
    }

    public void attachView(MvpView view) {
        mvpView = view;
    }

    public void detachView() {
        mvpView = null;
    }

    /** Adds the frame times of a products answer ({"Frames":[...]}, oldest first) to frames. */
    public void parseFrames(String json, List<String> frames) {
        try {
            JSONArray array = new JSONObject(json).optJSONArray("Frames");
            for (int i = 0; array != null && i < array.length(); i++) {
                frames.add(array.getString(i));
            }
        } catch (Exception e) {
            // an unreadable answer adds no frames
        }
    }

    /** A frame time (2026-12-16T15:20:00Z) as the place's local time, with the day when asked. */
    public static String formatFrameTime(String timezone, String time, boolean withDay) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            in.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat out = new SimpleDateFormat(withDay ? "EEE HH:mm" : "HH:mm", Locale.getDefault());
            if (timezone != null) {
                out.setTimeZone(TimeZone.getTimeZone(timezone));
            }
            return out.format(in.parse(time));
        } catch (Exception e) {
            return time;
        }
    }
}
