package com.velreza.liveradar.weathermap.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for a weather condition icon. The icon is a drawable resource id chosen by the
 * weather helpers from the condition name and the active icon set.
 */
public class WeatherIconView extends AppCompatImageView {
    public int iconRes;

    public WeatherIconView(Context context) {
        super(context);
    }

    public WeatherIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWeatherIcon(int resId) {
        this.iconRes = resId;
        // 0 is no resource: the view is cleared instead of failing on an unknown id.
        if (resId == 0) {
            setImageDrawable(null);
        } else {
            setImageResource(resId);
        }
    }
}
