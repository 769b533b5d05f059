/* Stand-in for the AppsFlyer SDK (com.appsflyer): attribution and purchase tracking send nothing; no conversion data ever arrives. */
package com.appsflyer.adrevenue.adnetworks.generic;

public enum MediationNetwork {
    googleadmob, facebook, applovinmax, ironsource, customMediation
}
