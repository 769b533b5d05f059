/*
 * Shows one cross-promotion entity as a compact banner. The constructor inflates the layout and
 * keeps the banner hidden; initCrossBanner fills in the icon, names and an action label, then
 * reveals it. Taps on the action label or the logo go through setClickAction, which opens a link,
 * a web page or a store listing and then reports a click. The listener is read only when events
 * fire, so setListenner must run before initCrossBanner for the display event to be reported.
 */
package com.core.adslib.sdk.crossads.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.adslib.sdk.crossads.CrossEntity;
import com.core.adslib.sdk.crossads.CrossTrackingListenner;
import com.core.adslib.sdk.crossads.CrossUtils;
import com.core.adslib.sdk.crossads.PlayStoreUtil;

import app.ads.lib.res.ResourceId;
import app.ads.lib.res.ResourceLayout;

public class CrossBannerView extends FrameLayout {

    public ImageView ivLogo;
    public TextView tvHeadline;
    public TextView tvAdvertiser;
    public TextView tvActionCall;
    public View rlDetailCustom;

    public ViewGroup crossViewParent;
    public CrossTrackingListenner mListenner;

    public CrossBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        View v = LayoutInflater.from(getContext()).inflate(ResourceLayout.cross_banner_view, this);

        ivLogo = v.findViewById(ResourceId.ivLogo);
        tvHeadline =  v.findViewById(ResourceId.tvHeadline);
        tvAdvertiser =  v.findViewById(ResourceId.tvAdvertiser);
        tvActionCall =  v.findViewById(ResourceId.tvActionCall);
        rlDetailCustom =  v.findViewById(ResourceId.rlDetailCustom);
        crossViewParent =  v.findViewById(ResourceId.crossViewParent);
        // Hidden until initCrossBanner gets an entity with an icon URL, so an unfilled banner
        // takes no space in the layout.
        crossViewParent.setVisibility(GONE);
    }

    /**
     * Picks the destination in order: a link of three or more characters wins. Otherwise appId
     * decides: fewer than three characters opens the web page at appUrl, and anything longer opens
     * its store listing. For example, link "" with appId "com.example.app" (15 chars) opens the
     * store listing.
     */
    private void setClickAction(final CrossEntity crossEntity){
        if (crossEntity == null) return;
        if (crossEntity.link.length() >= 3){
            PlayStoreUtil.openUrl(getContext(),crossEntity.link);

        }else{
            if (crossEntity.appId.length() < 3){
                PlayStoreUtil.openUrl(getContext(),crossEntity.appUrl);
            }else{
                PlayStoreUtil.openPlayApp(getContext(),crossEntity.appId);
            }
        }

        // The click is reported after the destination opens, named as the prefix plus the entity
        // id. Exceptions from the listener are caught and printed, so they do not escape the tap
        // handler.
        if (mListenner != null){
            try {
                String tracking = "CROSS_BANNER_CLICK_" + crossEntity.id;
                mListenner.onClickView(tracking);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void initCrossBanner(final CrossEntity crossEntity){
        if (crossEntity == null) return;
        // Without an icon URL the banner stays hidden, and no click handlers or display event are
        // set up.
        if  (crossEntity.iconUrl == null) return;

        crossViewParent.setVisibility(VISIBLE);
        tvActionCall.setVisibility(VISIBLE);

        // An image-loading exception is caught so that the text, label and click handlers below
        // are still applied.
        try {
            CrossUtils.loadImageGlideRound(getContext(),crossEntity.iconUrl,ivLogo);
        }catch (Exception e){
            e.printStackTrace();
        }

        tvHeadline.setText(crossEntity.appName);
        tvAdvertiser.setText(crossEntity.pubName);
        // Uses the same three-character appId test as setClickAction's fallback: 15 chars gives
        // "Install", 0 chars gives "Visit Site". The link field is not consulted for the label.
        if (crossEntity.appId.length() < 3){
            tvActionCall.setText("Visit Site");
        }else{
            tvActionCall.setText("Install");
        }

        tvActionCall.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setClickAction(crossEntity);
            }
        });

        ivLogo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setClickAction(crossEntity);
            }
        });

        // Each call sends one display event named with the entity id; calling again repeats the
        // event and replaces both click handlers.
        if (mListenner != null){
            try {
                String tracking = "CROSS_BANNER_DISPLAY_" + crossEntity.id;
                mListenner.onDisplayView(tracking);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    
    public void showTagAd(boolean isShow){
    }

    public void setListenner(CrossTrackingListenner listenner) {
        mListenner = listenner;
    }
}
