/*
 * Gives the accent colour as the primaryColor resource, resolved through the given context.
 */
package theming;

import android.content.Context;

import com.velreza.liveradar.weathermap.R;

/** The app's accent colour. */
public final class AccentColors {
    private AccentColors() {
    }

    public static int getAccentColor(Context context) {
        return context.getColor(R.color.primaryColor);
    }
}
