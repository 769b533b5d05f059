/*
 * Marker view type, adding nothing to BaseView, for IconSetDatabaseTask.
 */
package app.iconset.listener;

import app.base.BaseView;

public interface IconSetTaskContract extends BaseView {
}
