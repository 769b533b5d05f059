/* Stand-in for Google Mobile Ads SDK (AdMob), com.google.android.gms.ads: no ad is ever served; loads report no fill. */
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }
    State getInitializationState();
    String getDescription();
    int getLatency();
}
