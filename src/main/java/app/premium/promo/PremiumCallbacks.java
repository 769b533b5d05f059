package app.premium.promo;

/**
 * The screen that hosts a PremiumBannerView and carries out its purchase and close actions (the
 * premium screen).
 */
public interface PremiumCallbacks {
}
