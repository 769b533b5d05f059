/* Stand-in for Google Mobile Ads SDK (AdMob), com.google.android.gms.ads: no ad is ever served; loads report no fill. */
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    VideoController getVideoController();
    boolean hasVideoContent();
    float getAspectRatio();
    Drawable getMainImage();
}
