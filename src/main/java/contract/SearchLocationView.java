package contract;

import app.base.BaseView;

/**
 * The search screen as its presenter sees it; onViewReady ends the loading state.
 */
public interface SearchLocationView extends BaseView {
}
