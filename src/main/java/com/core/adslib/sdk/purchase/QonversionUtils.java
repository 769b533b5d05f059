/*
 * Runs the app's premium purchases through the Qonversion SDK and keeps the ads library's paid
 * flag in step with them. checkUserEntitlements and purchase both reduce an entitlement map with
 * hasPremium and write the result through AdsTestUtils.setInAppPurchase. getProductDetail turns
 * the product map into an AppPurchases of display prices through toAppPurchases, price, amount and
 * yearlySaving. Every public entry point answers later, from a Qonversion callback, and purchase
 * looks its product up again by id before starting the store flow.
 */
package com.core.adslib.sdk.purchase;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.qonversion.android.sdk.Qonversion;
import com.qonversion.android.sdk.dto.QonversionError;
import com.qonversion.android.sdk.dto.entitlements.QEntitlement;
import com.qonversion.android.sdk.dto.products.QProduct;
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback;
import com.qonversion.android.sdk.listeners.QonversionProductsCallback;

import java.util.Locale;
import java.util.Map;

/**
 * The purchase flow, through Qonversion: checks the user's entitlement, reads the product prices
 * for the paywall, and runs a purchase. The paid state it learns is stored with
 * AdsTestUtils.setInAppPurchase, which every ad path reads.
 */
public final class QonversionUtils {
    /** The entitlement that premium products grant. */
    public static final String ENTITLEMENT_PREMIUM = "premium";

    /**
     * Product ids looked up in Qonversion's product map; price and purchase both key on them, so
     * each must match a product id configured for the app in Qonversion.
     */
    public static final String PRODUCT_MONTHLY = "premium_monthly";
    public static final String PRODUCT_MONTHLY_SALE = "premium_monthly_sale";
    public static final String PRODUCT_YEARLY = "premium_yearly";
    public static final String PRODUCT_YEARLY_SALE = "premium_yearly_sale";
    public static final String PRODUCT_LIFETIME = "premium_lifetime";
    public static final String PRODUCT_LIFETIME_SALE = "premium_lifetime_sale";

    /** Gets the prices once the store has answered. */
    public interface OnProductDetailListener {
        void onProductDetail(AppPurchases appPurchases);
    }

    private QonversionUtils() {
    }

    private static boolean hasPremium(Map<String, QEntitlement> entitlements) {
        // A null map counts as not paid.
        if (entitlements == null) {
            return false;
        }
        // A "premium" entry decides alone: if it is present but inactive the answer is false even
        // when another entitlement is active, and only when it is absent does any active
        // entitlement count as paid.
        QEntitlement premium = entitlements.get(ENTITLEMENT_PREMIUM);
        if (premium != null) {
            return premium.isActive();
        }
        for (QEntitlement entitlement : entitlements.values()) {
            if (entitlement != null && entitlement.isActive()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the store for the user's entitlements and stores the paid state it answers, so an
     * expired subscription turns ads back on. When the store cannot be reached the stored state
     * stays as it was.
     */
    public static void checkUserEntitlements(Context context) {
        // The callback runs later, so it holds the application context rather than an activity
        // that may have finished by then.
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Qonversion.getSharedInstance().checkEntitlements(new QonversionEntitlementsCallback() {
            @Override
            public void onSuccess(Map<String, QEntitlement> entitlements) {
                boolean paid = hasPremium(entitlements);
                AdsTestUtils.logs("QonversionUtils", "checkEntitlements: paid = " + paid);
                // Stores the state whichever way it goes, while purchase only ever stores true.
                AdsTestUtils.setInAppPurchase(app, paid);
            }

            @Override
            public void onError(QonversionError error) {
                AdsTestUtils.logs("QonversionUtils", "checkEntitlements failed: " + error);
            }
        });
    }

    /** Reads the products and hands their prices to the listener; with none, the prices are empty. */
    public static void getProductDetail(final OnProductDetailListener listener) {
        Qonversion.getSharedInstance().products(new QonversionProductsCallback() {
            @Override
            public void onSuccess(Map<String, QProduct> products) {
                // The listener is called with no null check, so callers must pass one; a null
                // products map still gives an AppPurchases with every price empty.
                listener.onProductDetail(toAppPurchases(products));
            }

            @Override
            public void onError(QonversionError error) {
                AdsTestUtils.logs("QonversionUtils", "products failed: " + error);
                listener.onProductDetail(new AppPurchases());
            }
        });
    }

    static AppPurchases toAppPurchases(Map<String, QProduct> products) {
        AppPurchases purchases = new AppPurchases();
        purchases.priceSubscriptionMonthly = price(products, PRODUCT_MONTHLY);
        purchases.priceSubscriptionMonthlySale = price(products, PRODUCT_MONTHLY_SALE);
        purchases.priceSubscriptionYearly = price(products, PRODUCT_YEARLY);
        purchases.priceSubscriptionYearlySale = price(products, PRODUCT_YEARLY_SALE);
        purchases.priceProduct = price(products, PRODUCT_LIFETIME);
        purchases.priceProductSale = price(products, PRODUCT_LIFETIME_SALE);
        // isHasTrial comes from the regular monthly product only; the sale product's trial is not
        // read.
        QProduct monthly = products == null ? null : products.get(PRODUCT_MONTHLY);
        purchases.isHasTrial = monthly != null && monthly.hasTrial();
        // The saving compares the regular monthly and yearly prices, not the sale ones, and is
        // empty when either text cannot be parsed.
        purchases.savePriceYearly = yearlySaving(purchases.priceSubscriptionMonthly, purchases.priceSubscriptionYearly);
        return purchases;
    }

    private static String price(Map<String, QProduct> products, String id) {
        QProduct product = products == null ? null : products.get(id);
        // getPrettyPrice is the store's formatted text with its currency sign, which is why amount
        // has to parse the number back out of it.
        String price = product == null ? null : product.getPrettyPrice();
        return price == null ? "" : price;
    }

    /** The number in a price text such as "$4.99" or "4,99 €"; NaN when there is none. */
    private static double amount(String prettyPrice) {
        if (TextUtils.isEmpty(prettyPrice)) {
            return Double.NaN;
        }
        // Keeps digits and both separators, then treats commas as dots, so "4,99 €" becomes
        // "4.99".
        String digits = prettyPrice.replaceAll("[^0-9.,]", "").replace(',', '.');
        int lastDot = digits.lastIndexOf('.');
        // Only the last dot is taken as the decimal point and earlier ones are dropped as
        // thousands separators: "1,234.56" becomes "1.234.56" and then "1234.56"; a dot at index 0
        // is left as it is.
        if (lastDot > 0) {
            digits = digits.substring(0, lastDot).replace(".", "") + digits.substring(lastDot);
        }
        try {
            // A text with no digits leaves an empty string, which throws here and so gives NaN.
            return Double.parseDouble(digits);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** How much a year costs less than twelve months, e.g. monthly 4.99 and yearly 35.99 give "40%". */
    static String yearlySaving(String monthlyPrice, String yearlyPrice) {
        double monthly = amount(monthlyPrice);
        double yearly = amount(yearlyPrice);
        // The monthly <= 0 check keeps a monthly price that parses as 0 from being divided by.
        if (Double.isNaN(monthly) || Double.isNaN(yearly) || monthly <= 0) {
            return "";
        }
        // Worked: monthly 4.99 times 12 is 59.88, and 35.99 / 59.88 is 0.601, so 1 - 0.601 =
        // 0.399, which times 100 rounds to 40.
        long percent = Math.round((1 - yearly / (monthly * 12)) * 100);
        // A yearly plan costing as much as twelve months or more gives a zero or negative percent,
        // shown as empty rather than "0%".
        return percent > 0 ? String.format(Locale.US, "%d%%", percent) : "";
    }

    private static void purchase(final Activity activity, final String productId,
            final QPurchasesUpdatedListener listener) {
        AdsTestUtils.logs("QonversionUtils", "purchase " + productId);
        // Products are fetched again because Qonversion.purchase takes the QProduct object and
        // only its id is known here.
        Qonversion.getSharedInstance().products(new QonversionProductsCallback() {
            @Override
            public void onSuccess(Map<String, QProduct> products) {
                QProduct product = products == null ? null : products.get(productId);
                // An id the store did not return ends the flow as not purchased, without opening
                // any purchase screen.
                if (product == null) {
                    AdsTestUtils.logs("QonversionUtils", "no product " + productId);
                    listener.onPurchasesUpdated(false);
                    return;
                }
                Qonversion.getSharedInstance().purchase(activity, product, new QonversionEntitlementsCallback() {
                    @Override
                    public void onSuccess(Map<String, QEntitlement> entitlements) {
                        boolean paid = hasPremium(entitlements);
                        // Only a result with an active premium entitlement writes the flag;
                        // otherwise the stored state stays as it was and false is reported.
                        if (paid) {
                            AdsTestUtils.setInAppPurchase(activity, true);
                        }
                        listener.onPurchasesUpdated(paid);
                    }

                    @Override
                    public void onError(QonversionError error) {
                        AdsTestUtils.logs("QonversionUtils", "purchase failed: " + error);
                        // Each of the four outcomes (product missing, purchase success, purchase
                        // error, products error) reports to the listener once.
                        listener.onPurchasesUpdated(false);
                    }
                });
            }

            @Override
            public void onError(QonversionError error) {
                AdsTestUtils.logs("QonversionUtils", "products failed: " + error);
                listener.onPurchasesUpdated(false);
            }
        });
    }

    /**
     * The public entry points, one per product id; each only picks its id and hands on to
     * purchase.
     */
    public static void onSubscriptionMonthly(Activity activity, QPurchasesUpdatedListener listener) {
        purchase(activity, PRODUCT_MONTHLY, listener);
    }

    public static void onSubscriptionMonthlySale(Activity activity, QPurchasesUpdatedListener listener) {
        purchase(activity, PRODUCT_MONTHLY_SALE, listener);
    }

    public static void onSubscriptionYearly(Activity activity, QPurchasesUpdatedListener listener) {
        purchase(activity, PRODUCT_YEARLY, listener);
    }

    public static void onSubscriptionYearlySale(Activity activity, QPurchasesUpdatedListener listener) {
        purchase(activity, PRODUCT_YEARLY_SALE, listener);
    }

    public static void onPurchaseOnetimeProduct(Activity activity, QPurchasesUpdatedListener listener) {
        purchase(activity, PRODUCT_LIFETIME, listener);
    }

    public static void onPurchaseOnetimeProductSale(Activity activity, QPurchasesUpdatedListener listener) {
        purchase(activity, PRODUCT_LIFETIME_SALE, listener);
    }
}
