/*
 * Maps the ads library's view-id names onto the app's generated R.id values, so library code finds
 * its views by these names while the ids come from the app's own resources.
 */
package app.ads.lib.res;

import com.velreza.liveradar.weathermap.R;

/**
 * The view ids of the ads library's layouts, under the names its views use.
 */
public final class ResourceId {
    /**
     * Ids within an ad card: headline, advertiser, the action and close buttons, and the
     * description.
     */
    public static final int tvHeadline = R.id.tvHeadline;
    public static final int tvAdvertiser = R.id.tvAdvertiser;
    public static final int tvActionCall = R.id.tvActionCall;
    public static final int tvActionClose = R.id.tvActionClose;
    public static final int tvDesc = R.id.tvDesc;
    public static final int rlDetailCustom = R.id.rlDetailCustom;
    public static final int ivLogo = R.id.ivLogo;
    public static final int ivPromotion = R.id.ivPromotion;
    public static final int prLoadingAds = R.id.prLoadingAds;
    /**
     * Ids used by the cross-promotion views and their popup.
     */
    public static final int crossViewParent = R.id.crossViewParent;
    public static final int icCloseCross = R.id.icCloseCross;
    public static final int tvCrossPopupRating = R.id.tvCrossPopupRating;
    public static final int tvCrossPopupDownload = R.id.tvCrossPopupDownload;
    public static final int tvCrossIconTitle = R.id.tvCrossIconTitle;
    public static final int tvCrossIconSeeAll = R.id.tvCrossIconSeeAll;
    public static final int rvCrossIcon = R.id.rvCrossIcon;
    public static final int rvCrossMore = R.id.rvCrossMore;
    public static final int oneNativeTag = R.id.oneNativeTag;
    public static final int oneNativeContainer = R.id.oneNativeContainer;
    public static final int oneCrossNative = R.id.oneCrossNative;
    /**
     * Ids within the dialog layout: its title and the container that holds a native ad.
     */
    public static final int dialog_title = R.id.dialog_title;
    public static final int dialog_container_native = R.id.dialog_container_native;

    /**
     * Private, so the holder is never instantiated.
     */
    private ResourceId() {
    }
}
