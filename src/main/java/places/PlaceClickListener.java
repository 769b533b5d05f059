package places;

import app.base.BaseView;

/**
 * A screen that lists places and is told when one is picked (the search screen). The pick itself
 * is handled by ItemClickListener through the screen's presenter.
 */
public interface PlaceClickListener extends BaseView {
}
