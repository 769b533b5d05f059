package app.base;

/**
 * A BaseView that BaseActivity tells to release itself on destroy.
 */
public interface LifecycleView extends BaseView {

    void onDestroy();
}
