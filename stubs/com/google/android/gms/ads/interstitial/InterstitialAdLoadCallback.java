/* Stand-in for Google Mobile Ads SDK (AdMob), com.google.android.gms.ads: no ad is ever served; loads report no fill. */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {}
