/*
 * View type that adds no members to BaseView.
 */
package value;

import app.base.BaseView;

public interface IntValueTag extends BaseView {}
