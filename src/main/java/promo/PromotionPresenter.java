package promo;

import android.content.Context;

import app.base.PresenterCallback;

/** Presenter of the check-in screen: holds its context and the registered screen. */
public final class PromotionPresenter {
    public final Context context;
    public PresenterCallback view;

    public PromotionPresenter(Context context) {
        this.context = context;
    }

    public void register(PresenterCallback view) {
        this.view = view;
    }

    public void unregister() {
        this.view = null;
    }
}
