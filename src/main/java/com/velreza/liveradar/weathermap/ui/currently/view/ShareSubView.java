/*
 * Handles the share and rate buttons. Each click logs an event named for the action, then either
 * calls AppUtils.openRateApp or shares the app. The binding class routes both buttons to
 * onViewClicked.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.share.ShareAppActivity;

import app.base.BaseCustomView;

import config.ShareConfig;

import tracking.EventLogger;

import app.weather.helpers.AppUtils;

public class ShareSubView extends BaseCustomView {
    public final Context context;

    public ShareSubView(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_share_sub;
    }

    @OnClick({R.id.share_button, R.id.rate_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rate_button:
                EventLogger.logEvent(getContext(), "ACTION_CLICK_RATE_CURRENTLY");
                AppUtils.openRateApp(getContext());
                break;
            case R.id.share_button:
                EventLogger.logEvent(getContext(), "ACTION_CLICK_SHARE_CURRENTLY");
                Context context = this.context;
                // Sharing either happens in place through AppUtils.shareApp or by opening
                // ShareAppActivity, as ShareConfig.shouldShareDirectly decides for this context.
                if (ShareConfig.shouldShareDirectly(context)) {
                    AppUtils.shareApp(context);
                } else {
                    context.startActivity(new Intent(context, ShareAppActivity.class));
                }
                break;
        }
    }
}
