package com.core.adslib.sdk.purchase;

/**
 * Told when a purchase started from QonversionUtils has ended: true when the user now owns
 * premium, false when the purchase did not complete.
 */
public interface QPurchasesUpdatedListener {
    void onPurchasesUpdated(boolean purchased);
}
