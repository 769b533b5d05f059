/*
 * Renders one cross-promotion entity as a native-style card with a large promotional image, a
 * rounded logo, app and publisher names and an action label. The constructor inflates the layout
 * and hides the card and label. initCrossNative binds an entity, reveals the card, wires taps on
 * the label, image and logo to setClickAction, and sends a display event. setClickAction opens a
 * link, a web page or a store listing and reports a click. The listener is read when events
 * happen, so setListenner has to come before initCrossNative for the display event to be seen.
 */
package com.core.adslib.sdk.crossads.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.core.adslib.sdk.crossads.CrossEntity;
import com.core.adslib.sdk.crossads.CrossTrackingListenner;
import com.core.adslib.sdk.crossads.CrossUtils;
import com.core.adslib.sdk.crossads.PlayStoreUtil;

import app.ads.lib.res.ResourceId;
import app.ads.lib.res.ResourceLayout;

public class CrossNativeView extends FrameLayout {

    public ImageView ivPromotion;
    public ImageView ivLogo;
    public ProgressBar prLoadingAds;
    public TextView tvHeadline;
    public TextView tvAdvertiser;
    public TextView tvActionCall;
    public View rlDetailCustom;

    public ViewGroup crossViewParent;
    public CrossTrackingListenner mListenner;

    public CrossNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        View v = LayoutInflater.from(getContext()).inflate(ResourceLayout.cross_native_view, this);

        ivPromotion = v.findViewById(ResourceId.ivPromotion);
        ivLogo = v.findViewById(ResourceId.ivLogo);
        prLoadingAds = v.findViewById(ResourceId.prLoadingAds);
        tvHeadline =  v.findViewById(ResourceId.tvHeadline);
        tvAdvertiser =  v.findViewById(ResourceId.tvAdvertiser);
        tvActionCall =  v.findViewById(ResourceId.tvActionCall);
        rlDetailCustom =  v.findViewById(ResourceId.rlDetailCustom);
        crossViewParent =  v.findViewById(ResourceId.crossViewParent);

        tvActionCall.setVisibility(INVISIBLE);
        // The whole card stays GONE until an entity with a native image URL is bound, so an empty
        // placeholder takes no space.
        crossViewParent.setVisibility(GONE);
    }

    /**
     * Destination order: a link of three or more characters comes first; otherwise appUrl if appId
     * is under three characters; otherwise the store listing for appId. Example: link "" with
     * appId "com.example.game" (16 chars) opens the store listing, and the label reads Install.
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

        // The click event name is the prefix plus the entity id, sent after navigation; listener
        // exceptions are printed, not thrown.
        if (mListenner != null){
            try {
                String tracking = "CROSS_NATIVE_CLICK_" + crossEntity.id;
                mListenner.onClickView(tracking);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void initCrossNative(final CrossEntity crossEntity){
        if (crossEntity == null) return;
        // Only nativeUrl is required here; iconUrl is not checked before it is passed to the logo
        // loader.
        if (crossEntity.nativeUrl == null) return;

        // The card is revealed before loading starts, so it shows even if image loading throws
        // below.
        crossViewParent.setVisibility(VISIBLE);
        tvActionCall.setVisibility(VISIBLE);

        try {
            // The progress bar is hidden before the loads, and the loads are wrapped so that an
            // exception does not stop the text, label and click wiring that follow.
            prLoadingAds.setVisibility(GONE);
            CrossUtils.loadImageGlide(getContext(),crossEntity.nativeUrl,ivPromotion);
            CrossUtils.loadImageGlideRound(getContext(),crossEntity.iconUrl,ivLogo);
        }catch (Exception e){
            e.printStackTrace();
        }

        tvHeadline.setText(crossEntity.appName);
        tvAdvertiser.setText(crossEntity.pubName);
        // The label uses the three-character appId rule, mirroring the fallback branch of
        // setClickAction.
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

        ivPromotion.setOnClickListener(new OnClickListener() {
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

        // Each call sends one display event named with the entity id, and replaces the three click
        // handlers.
        if (mListenner != null){
            try {
                String tracking = "CROSS_NATIVE_DISPLAY_" + crossEntity.id;
                mListenner.onDisplayView(tracking);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    
    public void setTagAd(boolean isShow){
    }

    public void setListenner(CrossTrackingListenner listenner) {
        mListenner = listenner;
    }
}
