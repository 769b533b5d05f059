package com.velreza.liveradar.weathermap.widgets.view;

import com.velreza.liveradar.weathermap.R;

/** The 1x2_a info widget (see InfoWidgetProvider). */
public class Widget_Info_SS_1x2_a extends InfoWidgetProvider {

    @Override
    protected int getLayoutId() {
        return R.layout.widget_info_ss_1x2_a;
    }
}
