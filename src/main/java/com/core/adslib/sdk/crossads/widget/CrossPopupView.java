/*
 * A frame layout that shows a cross-promotion popup. It has a large image, an icon, texts, rating
 * and download counts, and two close controls. init inflates the layout and sends both close
 * controls to a PopupListenner. initCrossPopup fills the views from a CrossEntity and binds the
 * call-to-action, image and icon to setClickAction. setClickAction opens the target and reports a
 * click tag through the separate CrossTrackingListenner. Unlike the native card, this view reports
 * no display event and never hides its call-to-action button.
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

public class CrossPopupView extends FrameLayout {

    public ImageView ivPromotion;
    public ImageView ivLogo;
    public ProgressBar prLoadingAds;
    public TextView tvHeadline;
    public TextView tvAdvertiser;
    public TextView tvActionCall;
    public View rlDetailCustom;
    public View mCloseAds;

    public TextView tvActionClose;

    /**
     * Tracking callback used only for click events; it is distinct from the close callback below.
     */
    public CrossTrackingListenner mListenner;

    /**
     * Close callback, read at tap time, so setPopupListenner may be called before or after init
     * without re-binding.
     */
    public PopupListenner listenner;

    public TextView tvRating;
    public TextView tvDownload;

    public CrossPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(ResourceLayout.cross_popup_view, this);

        ivPromotion = view.findViewById(ResourceId.ivPromotion);
        ivLogo = view.findViewById(ResourceId.ivLogo);
        prLoadingAds = view.findViewById(ResourceId.prLoadingAds);
        tvHeadline = view.findViewById(ResourceId.tvHeadline);
        tvAdvertiser = view.findViewById(ResourceId.tvAdvertiser);
        tvActionCall = view.findViewById(ResourceId.tvActionCall);
        tvActionClose = view.findViewById(ResourceId.tvActionClose);
        rlDetailCustom = view.findViewById(ResourceId.rlDetailCustom);
        mCloseAds = view.findViewById(ResourceId.icCloseCross);

        tvRating = view.findViewById(ResourceId.tvCrossPopupRating);
        tvDownload = view.findViewById(ResourceId.tvCrossPopupDownload);

        // The text close control and the icon close control both end in onClose; if no close
        // listener is set, a tap on either one does nothing.
        tvActionClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listenner != null) {
                    listenner.onClose();
                }
            }
        });

        mCloseAds.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listenner != null) {
                    listenner.onClose();
                }
            }
        });
    }

    /**
     * Navigation order: a link of 3 or more characters is opened first. If there is no such link,
     * an app id of 3 or more characters opens the Play Store and anything shorter opens appUrl.
     * For example, link "" and appId "ab" opens appUrl.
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

        // The tag is "CROSS_POPUP_CLICK_" plus the entity id, so click events from the popup can
        // be told apart from the native card's tags.
        if (mListenner != null) {
            try {
                String tag = "CROSS_POPUP_CLICK_" + entity.id;
                mListenner.onClickView(tag);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
    }

    public void initCrossPopup(CrossEntity crossEntity) {
        // The popup needs both its large image and its icon URL; if either is missing, nothing is
        // filled and no click handlers are set.
        if (crossEntity == null || crossEntity.popupUrl == null
                || crossEntity.iconUrl == null)
            return;

        // Hiding the progress bar happens before the image loads, so it disappears even if a load
        // call throws.
        try {
            prLoadingAds.setVisibility(GONE);
            CrossUtils.loadImageGlide(getContext(), crossEntity.popupUrl, ivPromotion);
            CrossUtils.loadImageGlideRound(getContext(), crossEntity.iconUrl, ivLogo);
        } catch (Exception error) {
            error.printStackTrace();
        }

        tvHeadline.setText(crossEntity.appName);
        tvAdvertiser.setText(crossEntity.pubName);

        tvRating.setText(crossEntity.ratingCount);
        tvDownload.setText(crossEntity.downloadCount);

        // Same three-character app id test as in setClickAction's fallback, which decides between
        // "Visit Site" and "Install".
        if (crossEntity.appId.length() < 3) {
            tvActionCall.setText("Visit Site");
        } else {
            tvActionCall.setText("Install");
        }

        // Handlers capture this call's entity; a later initCrossPopup replaces them with the new
        // one.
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
    }

    /**
     * Only affects click tracking; closing is wired through setPopupListenner.
     */
    public void setListenner(CrossTrackingListenner listenner) {
        mListenner = listenner;
    }

    public void setPopupListenner(PopupListenner listenner) {
        this.listenner = listenner;
    }

    /**
     * Single-method callback the host implements to remove or hide the popup when a close control
     * is tapped.
     */
    public interface PopupListenner {
        void onClose();
    }
}
