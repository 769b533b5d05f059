package com.core.adslib.sdk.crossads;

/**
 * One cross-promoted app: its ids, names, images and where a tap leads (a link, else the store
 * page of appId, else appUrl). Text fields are never null.
 */
public class CrossEntity {
    public int id;
    public String appId = "";
    public String appName = "";
    public String pubName = "";
    public String shortDesc = "";
    public String ratingCount = "";
    public String downloadCount = "";
    public String iconUrl;
    public String iconUrlFull;
    public String nativeUrl;
    public String popupUrl;
    public String storeUrl;
    public String link = "";
    public String appUrl = "";
}
