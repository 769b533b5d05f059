package model;

import app.quality.AqiView;

/**
 * The air quality detail screen, as its presenter sees it: it is told the weather and the air
 * quality detail once they are loaded.
 */
public interface MainAdsListener extends AqiView {
}
