/*
 * A frame layout that inflates a small native ad container with an ad tag, a frame for a network
 * ad and an embedded small cross-promotion view. During init it attaches a forwarding listener to
 * the inner view. That listener passes each of its four tracking events to the container's own
 * listener, which callers set with setTrackingListenner.
 */
package com.core.adslib.sdk.viewcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.core.adslib.sdk.crossads.CrossTrackingListenner;
import com.core.adslib.sdk.crossads.widget.CrossNativeViewSmall;

import app.ads.lib.res.ResourceId;
import app.ads.lib.res.ResourceLayout;

public class OneNativeSmallContainer extends FrameLayout {
    public TextView tvTagAd;

    public FrameLayout frameContainer;

    public CrossNativeViewSmall crossNativeViewSmall;

    /**
     * Read on every event rather than at init, so it can be set, replaced or cleared at any time
     * after construction.
     */
    public CrossTrackingListenner listenner;

    public OneNativeSmallContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(ResourceLayout.ad_native_container_small, this);
        tvTagAd = view.findViewById(ResourceId.oneNativeTag);
        frameContainer = view.findViewById(ResourceId.oneNativeContainer);
        // The inner view must be a CrossNativeViewSmall under this id, since the listener is
        // attached to it right away.
        crossNativeViewSmall = view.findViewById(ResourceId.oneCrossNative);

        // Forward the inner view's tracking events to the container's listener
        crossNativeViewSmall.setListenner(new CrossTrackingListenner() {
            @Override
            public void onDisplayView(String title) {
                if (listenner != null) {
                    listenner.onDisplayView(title);
                }
            }

            @Override
            public void onCloseView(String title) {
                if (listenner != null) {
                    listenner.onCloseView(title);
                }
            }

            @Override
            public void onClickView(String title) {
                if (listenner != null) {
                    listenner.onClickView(title);
                }
            }

            @Override
            public void onSponsoredAllClick(String title) {
                if (listenner != null) {
                    listenner.onSponsoredAllClick(title);
                }
            }
        });
    }

    public TextView getTvTagAd() {
        return tvTagAd;
    }

    public FrameLayout getFrameContainer() {
        return frameContainer;
    }

    public CrossNativeViewSmall getCrossNativeViewSmall() {
        return crossNativeViewSmall;
    }

    /**
     * Takes effect for the next event from the inner view, because the forwarder reads this field
     * each time.
     */
    public void setTrackingListenner(CrossTrackingListenner listenner) {
        this.listenner = listenner;
    }
}
