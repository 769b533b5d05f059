package com.core.adslib.sdk.common.properties.local;

/**
 * What the ads library knows about the user, stored as one JSON object by AppsUserConfig: the
 * install attribution from AppsFlyer, the user's country and their ad group.
 */
public class UserProperties {
    public boolean is_first_launch = false;
    public boolean is_organic = true;
    public String media_source;
    public String campaign;
    public String af_adset;
    public String af_channel;
    public String install_time;
    public String af_ad;
    public String af_sub1;
    public UserCountry userCountry;
    public UserAd userAd;
}
