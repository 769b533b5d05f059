/* Stand-in for Meta Audience Network (com.facebook.ads): no ad is ever served; every load reports a no-fill error to its listener. */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);
    void onAdLoaded(Ad ad);
    void onAdClicked(Ad ad);
    void onLoggingImpression(Ad ad);
}
