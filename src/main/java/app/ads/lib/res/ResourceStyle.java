package app.ads.lib.res;

import com.velreza.liveradar.weathermap.R;

/**
 * The ads library's styles, under the names its dialogs use.
 */
public final class ResourceStyle {
    public static final int ThemeDialogExit = R.style.ThemeDialogExit;

    private ResourceStyle() {
    }
}
