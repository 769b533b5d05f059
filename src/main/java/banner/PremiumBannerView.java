package banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velreza.liveradar.weathermap.R;

/**
 * The main screen's small "go premium" strip, shown outside the seasonal events (which use
 * EventBannerView). Taps go to the container it sits in (R.id.view_premium_top).
 */
public final class PremiumBannerView extends FrameLayout {
    public final Context context;
    public final View inflatedView;
    public final TextView titleView;

    public PremiumBannerView(Context context) {
        super(context);
        this.context = context;
        inflatedView = LayoutInflater.from(context).inflate(R.layout.view_premium_top_banner, this, true);
        titleView = inflatedView.findViewById(R.id.tv_title_premium_top);
        titleView.setText(context.getString(R.string.str_upgrade_premium));
    }
}
