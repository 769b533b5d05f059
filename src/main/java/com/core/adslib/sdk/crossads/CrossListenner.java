package com.core.adslib.sdk.crossads;

/**
 * Result of fetching the cross-promotion config.
 */
public interface CrossListenner {
    void onSuccess(CrossRespose model);

    void onError(String msg);
}
