package loading;

/** A screen that shows a loading state while an ad is fetched and shown. */
public interface LoadingController {
    void showLoadingAd();
}
