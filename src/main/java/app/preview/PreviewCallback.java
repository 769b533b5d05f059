/*
 * Marker view interface for the preview screen that adds nothing to BaseView.
 */
package app.preview;

import app.base.BaseView;

public interface PreviewCallback extends BaseView {
}
