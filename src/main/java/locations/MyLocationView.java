package locations;

import app.base.BaseView;

/**
 * The saved-locations screen as MyLocationPresenter sees it.
 */
public interface MyLocationView extends BaseView {
}
