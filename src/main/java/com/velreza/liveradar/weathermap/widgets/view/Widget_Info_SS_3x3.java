package com.velreza.liveradar.weathermap.widgets.view;

import com.velreza.liveradar.weathermap.R;

/** The 3x3 info widget (see InfoWidgetProvider). */
public class Widget_Info_SS_3x3 extends InfoWidgetProvider {

    @Override
    protected int getLayoutId() {
        return R.layout.widget_info_ss_3x3;
    }
}
