/*
 * Fills an exit-screen card from one cross-promotion entity: a large promotional image, a rounded
 * logo, app name, publisher, short description and an action label. The constructor inflates the
 * layout and hides the action label; initCrossExit binds data only when both image URLs are
 * present. Taps on the label, the promotional image or the logo share setClickAction, which
 * chooses a link, a web page or a store listing and reports a click to the listener given by
 * setListenner. Only clicks are reported from this view; binding sends no display event.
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

public class CrossExitView extends FrameLayout {

    public ImageView ivPromotion;
    public ImageView ivLogo;
    public ProgressBar prLoadingAds;
    public TextView tvHeadline;
    public TextView tvAdvertiser;
    public TextView tvDesc;
    public TextView tvActionCall;
    public View rlDetailCustom;
    public CrossTrackingListenner mListenner;

    public CrossExitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        View v = LayoutInflater.from(getContext()).inflate(ResourceLayout.cross_exit_view, this);

        ivPromotion = v.findViewById(ResourceId.ivPromotion);
        ivLogo = v.findViewById(ResourceId.ivLogo);
        prLoadingAds = v.findViewById(ResourceId.prLoadingAds);
        tvHeadline =  v.findViewById(ResourceId.tvHeadline);
        tvAdvertiser =  v.findViewById(ResourceId.tvAdvertiser);
        tvDesc  =  v.findViewById(ResourceId.tvDesc);
        tvActionCall =  v.findViewById(ResourceId.tvActionCall);
        rlDetailCustom =  v.findViewById(ResourceId.rlDetailCustom);

        // INVISIBLE rather than GONE, so the label keeps its space in the layout until an entity
        // is bound.
        tvActionCall.setVisibility(INVISIBLE);
    }

    /**
     * Destination rule: use link when it has at least three characters; otherwise use appUrl when
     * appId is shorter than three characters; otherwise use the store listing for appId. Example:
     * link "x" (1 char) with appId "ab" (2 chars) opens appUrl.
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

        // Sent after the destination opens, named as the prefix plus the entity id. A listener
        // exception is printed rather than thrown.
        if (mListenner != null){
            try {
                String tracking = "CROSS_EXIT_CLICK_" + crossEntity.id;
                mListenner.onClickView(tracking);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void initCrossExit(final CrossEntity crossEntity){
        if (crossEntity == null) return;
        // Both image URLs are required; if either is null, the card stays unbound and the action
        // label stays invisible.
        if (crossEntity.nativeUrl == null) return;
        if  (crossEntity.iconUrl == null) return;

        tvActionCall.setVisibility(VISIBLE);
        // The progress bar goes INVISIBLE here and then GONE at the start of the try block, so it
        // ends up GONE before any image load runs.
        prLoadingAds.setVisibility(INVISIBLE);

        // Image loading is wrapped in a try block so that a failure still leaves the texts and
        // click handlers bound.
        try {
            prLoadingAds.setVisibility(GONE);
            CrossUtils.loadImageGlide(getContext(),crossEntity.nativeUrl,ivPromotion);
            CrossUtils.loadImageGlideRound(getContext(),crossEntity.iconUrl,ivLogo);
        }catch (Exception e){
            e.printStackTrace();
        }

        tvHeadline.setText(crossEntity.appName);
        tvAdvertiser.setText(crossEntity.pubName);
        tvDesc.setText(crossEntity.shortDesc);
        // The label follows the same three-character appId rule as the fallback branch of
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

        // All three views call the same setClickAction with the same entity, so each of them gives
        // the same navigation and click report.
        ivLogo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setClickAction(crossEntity);
            }
        });
    }

    public void setListenner(CrossTrackingListenner listenner) {
        mListenner = listenner;
    }
}
