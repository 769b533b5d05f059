/*
 * Static helpers that resolve the app's primary and secondary colors from color resources through
 * the given context.
 */
package app.dialog;

import android.content.Context;

import com.velreza.liveradar.weathermap.R;

public abstract class ThemeColors {
    public static int getPrimaryColor(Context context) {
        return context.getColor(R.color.color_primary);
    }
    public static int getSecondaryColor(Context context) {
        return context.getColor(R.color.sub_color);
    }
}
