package com.velreza.liveradar.weathermap.widgets.view;

import com.velreza.liveradar.weathermap.R;

/** The 4x2 info widget (see InfoWidgetProvider). */
public class Widget_Info_SS_4x2 extends InfoWidgetProvider {

    @Override
    protected int getLayoutId() {
        return R.layout.widget_info_ss_4x2;
    }
}
