/*
 * Marker interface that adds nothing to BaseView and only narrows its type.
 */
package app.ads.callbacks;

import app.base.BaseView;

public interface AdEventListener extends BaseView {
}
