/*
 * Maps the ads library's layout names onto the app's R.layout values, so the library inflates its
 * layouts by these names while the resources come from the app.
 */
package app.ads.lib.res;

import com.velreza.liveradar.weathermap.R;

/**
 * The ads library's layouts, under the names its views use.
 */
public final class ResourceLayout {
    /**
     * Layouts of the cross-promotion views, with the native one in three variants.
     */
    public static final int cross_banner_view = R.layout.cross_banner_view;
    public static final int cross_exit_view = R.layout.cross_exit_view;
    public static final int cross_icon_view = R.layout.cross_icon_view;
    public static final int cross_more_view = R.layout.cross_more_view;
    public static final int cross_native_view = R.layout.cross_native_view;
    public static final int cross_native_view_small = R.layout.cross_native_view_small;
    public static final int cross_native_view_2 = R.layout.cross_native_view_2;
    public static final int cross_popup_view = R.layout.cross_popup_view;
    /**
     * Containers for native ads in two forms.
     */
    public static final int ad_native_container_small = R.layout.ad_native_container_small;
    public static final int ad_native_container_2 = R.layout.ad_native_container_2;
    /**
     * The exit dialog's layout, then the native-ad layouts named after the ad networks.
     */
    public static final int layout_dialog_exitads = R.layout.layout_dialog_exitads;
    public static final int layout_adsnative_google1 = R.layout.layout_adsnative_google1;
    public static final int layout_adsnative_facebook_high = R.layout.layout_adsnative_facebook_high;

    /**
     * Private, so the holder is never instantiated.
     */
    private ResourceLayout() {
    }
}
