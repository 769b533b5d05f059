package promo;

import app.base.BaseView;

/** The check-in screen as its presenter sees it. */
public interface PromotionView extends BaseView {
}
