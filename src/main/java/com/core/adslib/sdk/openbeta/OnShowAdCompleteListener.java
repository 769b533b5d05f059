package com.core.adslib.sdk.openbeta;

/**
 * Told once an app open ad has been shown and closed, or could not be shown.
 */
public interface OnShowAdCompleteListener {
    void onShowAdComplete();
}
