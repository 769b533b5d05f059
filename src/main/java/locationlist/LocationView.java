package locationlist;

import app.base.PresenterCallback;

/**
 * The listener of the location rows (RadarListAdapter kind 1): the saved-locations screen.
 */
public interface LocationView extends PresenterCallback {
}
