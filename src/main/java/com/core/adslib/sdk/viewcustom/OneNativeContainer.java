package com.core.adslib.sdk.viewcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame a native ad is shown in (AdManager fills it, or hides it when there is no ad).
 */
public class OneNativeContainer extends FrameLayout {
    public OneNativeContainer(Context context) {
        super(context);
    }

    public OneNativeContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneNativeContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
