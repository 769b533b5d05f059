/*
 * Inflates one seasonal banner layout into this FrameLayout when it is constructed. The layout is
 * picked by matching the string from b_2.P() against event names. New Year and Christmas share the
 * Christmas layout, and Black Friday or any unmatched name gets the Black Friday layout, so a
 * banner always inflates something.
 */
package app.premium.promo;


import com.velreza.liveradar.weathermap.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.applinks.b_2;

public final class EventBannerView extends FrameLayout {
    public final Context context;
    public final View inflatedView;

    // Text views
    public TextView titleView;
    public TextView subtitleView;
    public TextView priceView;

    // Data holders for view bindings
    public String titleText = "";
    public String subtitleText = "";
    public String priceText = "";

    public EventBannerView(final Context ctx) {
        super(ctx);

        this.context = ctx;
        String layoutEventName;

        layoutEventName = b_2.P();

        LayoutInflater inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Set event layout
        int layoutId;
        // A null string here would throw NullPointerException, because a String switch calls
        // hashCode on it.
        switch (layoutEventName) {
            case "EVENT_NEW_YEAR":
            case "EVENT_CHRISTMAS":
                layoutId = R.layout.view_event_banner_christmas;
                break;
            case "EVENT_CYBER_MONDAY":
                layoutId = R.layout.view_event_banner_cyber_monday;
                break;
            case "EVENT_HALLOWEEN":
                layoutId = R.layout.view_event_banner_halloween;
                break;
            case "EVENT_BLACK_FRIDAY":
            default:
                layoutId = R.layout.view_event_banner_black_friday;
        }

        // With attachToRoot true, inflate adds the layout's views under this banner and returns
        // this banner itself, not the layout's root.
        inflatedView = inflater.inflate(layoutId, this, true);
    }

}
