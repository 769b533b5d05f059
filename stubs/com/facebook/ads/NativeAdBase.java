/* Stand-in for Meta Audience Network (com.facebook.ads): no ad is ever served; every load reports a no-fill error to its listener. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A native ad that never loads; its texts are empty. */
public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag { NONE, ALL }

    private final String placementId;

    protected NativeAdBase(Context context, String placementId) { this.placementId = placementId; }

    @Override public String getPlacementId() { return placementId; }
    @Override public boolean isAdInvalidated() { return false; }
    @Override public void destroy() {}
    @Override public void loadAd() {}

    public boolean isAdLoaded() { return false; }
    public boolean hasCallToAction() { return false; }
    /**
     * These texts are empty in this stub, as no ad ever loads, whereas the SDK returns the loaded
     * ad's fields.
     */
    public String getAdvertiserName() { return ""; }
    public String getAdBodyText() { return ""; }
    public String getAdSocialContext() { return ""; }
    public String getAdCallToAction() { return ""; }
    public String getSponsoredTranslation() { return ""; }
    public void unregisterView() {}

    public NativeAdLoadConfigBuilder buildLoadAdConfig() { return new NativeAdLoadConfigBuilder(this); }

    /**
     * Only posts a no-fill error here, where the SDK would fetch the ad and call onAdLoaded on
     * success.
     */
    public void loadAd(NativeLoadAdConfig config) { NoFill.report(this, config == null ? null : config.listener); }

    public static final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        NativeAdLoadConfigBuilder(NativeAdBase ad) {}

        public NativeAdLoadConfigBuilder withMediaCacheFlag(MediaCacheFlag flag) { return this; }

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() { return new NativeLoadAdConfig(listener); }
    }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) { this.listener = listener; }
    }
}
