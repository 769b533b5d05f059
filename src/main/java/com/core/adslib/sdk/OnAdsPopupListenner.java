package com.core.adslib.sdk;

/**
 * Told about a full-screen (popup) ad that the caller asked to show: when it opens, when it has
 * closed or was skipped (onAdsClose, the signal to go on), and when the next one may be preloaded.
 */
public interface OnAdsPopupListenner {
    void onAdOpened();

    void onAdsClose();

    void onPreloadIfNeed();
}
