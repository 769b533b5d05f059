/*
 * Serializable pair of a widget class and a drawable resource id, which WidgetInfoRegistry fills
 * with a thumbnail.
 */
package app.widget.info;

import java.io.Serializable;

public final class WidgetInfoEntry implements Serializable {
    public final Class widgetClass;
    public final int labelResId;

    public WidgetInfoEntry(Class widgetClass, int labelResId) {
        this.widgetClass = widgetClass;
        this.labelResId = labelResId;
    }
}
