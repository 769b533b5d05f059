/* Stand-in for Google Mobile Ads SDK (AdMob), com.google.android.gms.ads: no ad is ever served; loads report no fill. */
package com.google.android.gms.ads;

import android.os.Bundle;

public class ResponseInfo {
    public String getResponseId() { return null; }
    public String getMediationAdapterClassName() { return null; }
    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return null; }
    public Bundle getResponseExtras() { return new Bundle(); }

    @Override
    public String toString() { return "{}"; }
}
