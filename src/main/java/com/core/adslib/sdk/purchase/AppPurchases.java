package com.core.adslib.sdk.purchase;

/**
 * The store prices of the premium products, as the paywall shows them. A price is empty when the
 * store did not return its product.
 */
public class AppPurchases {
    public String priceSubscriptionMonthly = "";
    public String priceSubscriptionMonthlySale = "";
    public String priceSubscriptionYearly = "";
    public String priceSubscriptionYearlySale = "";
    public String priceProduct = "";
    public String priceProductSale = "";
    /** The yearly saving against twelve monthly payments, as a percentage like "40%"; empty if unknown. */
    public String savePriceYearly = "";
    /** Whether the monthly subscription starts with a free trial. */
    public boolean isHasTrial = false;
}
