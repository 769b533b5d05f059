/*
 * Abstract RelativeLayout subclass whose only member is a protected no-argument constructor for
 * subclasses to call.
 */
package com.velreza.liveradar.weathermap.ui.details.precipitation;

import android.widget.RelativeLayout;

public abstract class LineView extends RelativeLayout {
    protected LineView() {
        super(null);
    }
}
