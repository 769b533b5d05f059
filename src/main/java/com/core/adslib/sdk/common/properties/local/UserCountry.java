package com.core.adslib.sdk.common.properties.local;

/**
 * The user's country as the ads library records it.
 */
public class UserCountry {
    public String country_code;
    public String country_name;
    public boolean is_eu;
}
