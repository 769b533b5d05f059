package app.base;

/**
 * A PresenterCallback that is also told when its view is ready.
 */
public interface BaseView extends PresenterCallback {

    void onViewReady();

}
