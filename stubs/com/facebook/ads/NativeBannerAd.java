/* Stand-in for Meta Audience Network (com.facebook.ads): no ad is ever served; every load reports a no-fill error to its listener. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) { super(context, placementId); }

    public void registerViewForInteraction(View view, ImageView iconView, List<View> clickableViews) {}

    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {}
}
