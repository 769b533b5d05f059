package radar;

import app.base.BaseView;

/**
 * The radar screen as RadarPresenter and the radar loaders see it: it is told when a layer has
 * finished loading through onViewReady.
 */
public interface RadarCallback extends BaseView {
}
