package app.adapter;

/**
 * The widget-style screen, as its list sees it: a tap on a style shows its preview where the
 * widget config screen cannot be used.
 */
public interface WidgetView2 {
    void showPreview();
}
