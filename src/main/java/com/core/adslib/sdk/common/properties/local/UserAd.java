package com.core.adslib.sdk.common.properties.local;

/**
 * The user's ad group: which offer group they are in, and whether the premium screen is shown to
 * them.
 */
public class UserAd {
    public String user_group;
    public boolean show_premium;
}
