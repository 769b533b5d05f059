/*
 * A frame layout that shows one cross-promotion card for a CrossEntity. The constructor inflates
 * the layout and hides the call-to-action. initCrossNative then loads the images and texts and
 * binds three clickable views to setClickAction. That method opens a link, a web page or a Play
 * Store listing and reports a click tag. The tracking listener is read when events fire, so
 * setListenner must be called before initCrossNative for that call's display event to be reported.
 */
package com.core.adslib.sdk.crossads.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

public class CrossNativeViewTopSmall extends FrameLayout {

    public ImageView ivPromotion;
    public ImageView ivLogo;
    public ProgressBar prLoadingAds;
    public TextView tvHeadline;
    public TextView tvAdvertiser;
    public TextView tvActionCall;
    public View rlDetailCustom;

    /**
     * Optional tracking callback; while it is null, display and click events are simply not
     * reported.
     */
    public CrossTrackingListenner mListenner;

    public CrossNativeViewTopSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(ResourceLayout.cross_native_view_2, this);

        ivPromotion = view.findViewById(ResourceId.ivPromotion);
        ivLogo = view.findViewById(ResourceId.ivLogo);
        prLoadingAds = view.findViewById(ResourceId.prLoadingAds);
        tvHeadline = view.findViewById(ResourceId.tvHeadline);
        tvAdvertiser = view.findViewById(ResourceId.tvAdvertiser);
        tvActionCall = view.findViewById(ResourceId.tvActionCall);
        rlDetailCustom = view.findViewById(ResourceId.rlDetailCustom);

        // INVISIBLE rather than GONE keeps the button's space in the layout while the card is
        // still empty; only initCrossNative with a usable entity makes it visible.
        tvActionCall.setVisibility(INVISIBLE);

    }

    public void setListenner(CrossTrackingListenner listenner) {
        mListenner = listenner;
    }

    public void setTagAd(boolean icon) {
    }

    /**
     * Shared by all three clickable views, so a tap on any of them gives the same navigation and
     * one click event.
     */
    private void setClickAction(CrossEntity entity) {
        if (entity == null)
            return;

        // A direct link wins; otherwise an app id shorter than 3 chars means a web target
        if (entity.link.length() >= 3) {
            PlayStoreUtil.openUrl(getContext(), entity.link);
        } else {
            if (entity.appId.length() < 3) {
                PlayStoreUtil.openUrl(getContext(), entity.appUrl);
            } else {
                PlayStoreUtil.openPlayApp(getContext(), entity.appId);
            }
        }

        // The click tag is built after the navigation call, for example id 7 gives
        // "CROSS_NATIVE_CLICK_7"; a throwing listener is caught so it cannot break the tap.
        if (mListenner != null) {
            try {
                String tag = "CROSS_NATIVE_CLICK_" + entity.id;
                mListenner.onClickView(tag);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
    }

    public void initCrossNative(CrossEntity crossEntity) {
        // With no entity or no native image URL the card stays in its inflated state: progress bar
        // shown, call-to-action hidden, no click handlers.
        if (crossEntity == null || crossEntity.nativeUrl == null)
            return;

        tvActionCall.setVisibility(VISIBLE);

        // Image loading failures are caught so the texts, label and click wiring below still run.
        try {
            prLoadingAds.setVisibility(GONE);
            CrossUtils.loadImageGlide(getContext(), crossEntity.nativeUrl, ivPromotion);
            CrossUtils.loadImageGlideRound(getContext(), crossEntity.iconUrl, ivLogo);
        } catch (Exception error) {
            error.printStackTrace();
        }

        tvHeadline.setText(crossEntity.appName);
        tvAdvertiser.setText(crossEntity.pubName);
        if (crossEntity.appId.length() < 3) {
            tvActionCall.setText("Visit Site");
        } else {
            tvActionCall.setText("Install");
        }

        // Each call to initCrossNative replaces the earlier handlers, so taps act on the most
        // recently bound entity.
        tvActionCall.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setClickAction(crossEntity);
            }
        });

        ivPromotion.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setClickAction(crossEntity);
            }
        });

        ivLogo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setClickAction(crossEntity);
            }
        });

        // One display event is sent per successful initCrossNative call, for example
        // "CROSS_NATIVE_DISPLAY_7" for id 7; listener exceptions are printed and ignored.
        if (mListenner != null) {
            try {
                String tag = "CROSS_NATIVE_DISPLAY_" + crossEntity.id;
                mListenner.onDisplayView(tag);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
    }

}
