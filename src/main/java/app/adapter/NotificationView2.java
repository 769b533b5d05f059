package app.adapter;

import app.base.BaseView;

/**
 * The notification-style screen, as its list and presenter see it.
 */
public interface NotificationView2 extends BaseView {
}
