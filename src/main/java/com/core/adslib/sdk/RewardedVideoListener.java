package com.core.adslib.sdk;

/**
 * Outcome of a rewarded video request: the reward was earned, the video closed early, or no ad
 * could be loaded.
 */
public interface RewardedVideoListener {
    void onUnlockFeatures();

    void onRetryVideoReward();

    void onRewardedVideoAdLoadedFail();
}
