/*
 * Marks click handlers as presenter callbacks and adds no methods.
 */
package app.click;

import app.base.PresenterCallback;

public interface ClickHandler extends PresenterCallback {
}
