package details;

import app.base.BaseView;

/**
 * A forecast page that shows a loading state until its presenter has delivered the data; the
 * presenter ends it through onViewReady.
 */
public interface LoadingController extends BaseView {
}
