package com.core.adslib.sdk.openbeta;

/**
 * Follows the splash countdown that AppOpenManager.setProgressBarView runs: the tick length in
 * milliseconds at the start, each tick index (0..99), then the end.
 */
public interface MySplashProgressListenner {
    void onStartProgess(int maxProgess);

    void onUpdateProgress(int maxUpdate);

    void onFinishProgress();
}
