package app.dialog2;

/**
 * The screen behind the "watch an ad" dialog: told when the user chose to watch the rewarded ad.
 */
public interface ErrorHandler {
    void onWatchAd();
}
