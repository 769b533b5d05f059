package app.weather.core.main.radar.legend;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velreza.liveradar.weathermap.R;

/** The radar layer's colour scale under the AccuWeather radar map. */
public class RadarIndexView extends FrameLayout {
    public RadarIndexView(Context context) {
        super(context);
        ImageView legend = new ImageView(context);
        legend.setImageResource(R.drawable.legend_radar);
        addView(legend);
    }
}
