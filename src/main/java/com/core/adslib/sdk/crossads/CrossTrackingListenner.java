package com.core.adslib.sdk.crossads;

/**
 * Told what happens to a cross-promotion view: shown, tapped, closed; each with a tracking key.
 */
public interface CrossTrackingListenner {
    void onDisplayView(String action);

    void onClickView(String action);

    void onCloseView(String action);

    /** The "see all" link of a list was tapped. */
    default void onSponsoredAllClick(String action) {
    }

    /** The view was closed without a key. */
    default void onClose() {
    }
}
