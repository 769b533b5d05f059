/* Stand-in for the Qonversion SDK (com.qonversion.android.sdk): billing answers unpaid here; no entitlement, an empty product list, and every purchase fails as billing is unavailable. */
package com.qonversion.android.sdk.dto.products;

public final class QProduct {
    private final String qonversionID;
    private final String storeID;
    private final String prettyPrice;
    private final boolean trial;

    public QProduct(String qonversionID, String storeID, String prettyPrice, boolean trial) {
        this.qonversionID = qonversionID;
        this.storeID = storeID;
        this.prettyPrice = prettyPrice;
        this.trial = trial;
    }

    public String getQonversionID() { return qonversionID; }
    public String getStoreID() { return storeID; }
    public String getPrettyPrice() { return prettyPrice; }
    public boolean hasTrial() { return trial; }
}
