package widgetconfig;

import app.base.BaseView;

/**
 * The widget config screen as its presenter sees it: it shows the chosen location and settings.
 */
public interface WidgetConfigView extends BaseView {
}
