package com.velreza.liveradar.weathermap.ui.rateapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velreza.liveradar.weathermap.R;

public class BannerRate extends FrameLayout {

    public BannerRateListener listener;

    public TextView   contentText;
    public TextView   actionGoodText;
    public ImageView  cancelImage;
    public TextView   cancelText;

    public BannerRate(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this as the root, the layout is attached and inflate returns this frame, so the
        // lookups search the inflated children.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.banner_rate, this);
        contentText = view.findViewById(R.id.tv_content_rate_banner);
        actionGoodText = view.findViewById(R.id.tv_action_good);
        cancelImage = view.findViewById(R.id.iv_cancel_banner_rate);
        cancelText = view.findViewById(R.id.tv_cancel);

        String content = getContext().getString(R.string.lbl_content_rate_banner) + "!";
        // The app name is put in with a plain text replace. Other format markers stay literal, and
        // the "!" is already appended.
        content = content.replace("%1$s", getContext().getString(R.string.app_name));
        contentText.setText(content);
    }

    public void setListener(BannerRateListener listener) {
        this.listener = listener;
    }
}
