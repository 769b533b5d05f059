/*
 * A frame layout that inflates a container for one native ad slot. It gives access to its ad tag
 * text, a frame for a network ad view and an embedded cross-promotion card. The fields are looked
 * up once in init and exposed through getters. Unlike the small container, no tracking listener is
 * forwarded to the cross card, so callers must set one on it directly.
 */
package com.core.adslib.sdk.viewcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.core.adslib.sdk.crossads.widget.CrossNativeViewTopSmall;

import app.ads.lib.res.ResourceId;
import app.ads.lib.res.ResourceLayout;

public class OneNativeContainerTopSmall extends FrameLayout {
    public TextView tvTagAd;

    public FrameLayout frameContainer;

    public CrossNativeViewTopSmall crossNativeView;

    public OneNativeContainerTopSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(ResourceLayout.ad_native_container_2, this);
        tvTagAd = view.findViewById(ResourceId.oneNativeTag);
        frameContainer = view.findViewById(ResourceId.oneNativeContainer);
        // The cross card is found by id inside the inflated layout, so that layout must contain a
        // CrossNativeViewTopSmall under this id.
        crossNativeView = view.findViewById(ResourceId.oneCrossNative);

    }

    public TextView getTvTagAd() {
        return tvTagAd;
    }

    public FrameLayout getFrameContainer() {
        return frameContainer;
    }

    public CrossNativeViewTopSmall getCrossNativeView() {
        return crossNativeView;
    }
}
