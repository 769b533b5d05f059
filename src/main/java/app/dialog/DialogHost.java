/*
 * Adds no members, so implementers need only satisfy BaseView.
 */
package app.dialog;

import app.base.BaseView;

public interface DialogHost extends BaseView {
}
