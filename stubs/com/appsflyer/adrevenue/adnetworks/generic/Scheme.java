/* Stand-in for the AppsFlyer SDK (com.appsflyer): attribution and purchase tracking send nothing; no conversion data ever arrives. */
package com.appsflyer.adrevenue.adnetworks.generic;

public final class Scheme {
    public static final String COUNTRY = "country";
    public static final String AD_UNIT = "ad_unit";
    public static final String AD_TYPE = "ad_type";
    public static final String PLACEMENT = "placement";

    private Scheme() {}
}
