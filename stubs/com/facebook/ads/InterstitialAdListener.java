/* Stand-in for Meta Audience Network (com.facebook.ads): no ad is ever served; every load reports a no-fill error to its listener. */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);
    void onInterstitialDismissed(Ad ad);
}
