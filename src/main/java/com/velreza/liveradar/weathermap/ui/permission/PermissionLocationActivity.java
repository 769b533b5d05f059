package com.velreza.liveradar.weathermap.ui.permission;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.support.baselib.LoggerSync;
import com.core.support.baselib.sh;
import com.velreza.liveradar.weathermap.BaseApplication;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.local.prefs.PreferenceHelper;
import app.base.BaseActivity;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import tracking.EventLogger;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@Deprecated
public class PermissionLocationActivity extends BaseActivity {

    public boolean            permissionToggled = false;
    public Context            context;
    @BindView(R.id.btn_next_permission)
    public TextView           btnNextPermission;
    @BindView(R.id.view_policy_location)
    public RelativeLayout     viewPolicyLocation;
    @BindView(R.id.tv_content_second)
    public TextView           tvContentSecond;

    public static void toggleLocationFlag(PermissionLocationActivity activity) {
        activity.permissionToggled = !activity.permissionToggled;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        //do not nothing when press BACK button
    }

    @Override
    public void onPermissionGrantedResult(String permission) {

    }

    @Override
    public void onPermissionDenied() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A missing getUapps() result is treated as 3.
        final int isOpenAds = null == sh.getInstance(
                BaseApplication.getAppContext()).getUapps() ? 3 : sh.getInstance(
                BaseApplication.getAppContext()).getUapps().getIsservices();
        // The back key is swallowed only when the value is 3 or 0. Any other value gets the
        // default key handling.
        if (isOpenAds != 3) {
            if (isOpenAds != 0) {
                return super.onKeyDown(keyCode, event);
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.btn_next_permission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next_permission:
                startActivity(MainActivity.createIntent(context));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                EventLogger.logEvent(context, "ACTION_CLICK_NEXT_PERMISSION_MAIN");
                // Once this is saved, initViews sends later launches straight to MainActivity.
                PreferenceHelper.getInstance().putBoolean("KEY_PERMISSION_LOCATION", true, BaseApplication.getAppContext());
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_policy_permission_location;
    }

    @Override
    public void initViews() {
        context = this;
        app.typing.Logger2.log("onViewCreated");

        // A launcher intent that reaches this activity when it is not the task root means the app
        // is already running. Finishing here returns the user to that task instead of stacking a
        // second copy.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }

        // If the flag is already set, this opens MainActivity and finishes. There is no return
        // here, so the view setup below still runs.
        if (PreferenceHelper.getInstance().getBoolean("KEY_PERMISSION_LOCATION", false, BaseApplication.getAppContext())) {
            startActivity(MainActivity.createIntent(context));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
        // The policy text is wrapped in an HTML anchor. Html.fromHtml turns it into a link span.
        String policy = "<a href=https://policy.example/privacy>"
                + context.getString(R.string.lbl_privacy_policy)
                + "</a>";
        tvContentSecond.setText(Html.fromHtml(context.getString(R.string.lbl_location_permission_second)
                + " " + policy
                + ". " + context.getString(R.string.lbl_location_permission_third)), TextView.BufferType.SPANNABLE);
        tvContentSecond.setLinksClickable(true);
        // Without LinkMovementMethod, the link spans are drawn but do not respond to taps.
        tvContentSecond.setMovementMethod(LinkMovementMethod.getInstance());
        tvContentSecond.setLinkTextColor(Color.WHITE);
        System.currentTimeMillis();
        LoggerSync.f(this, new PermissionSyncCallback(this));

        // Emits once after 2000 ms on the given schedulers and passes this activity to
        // PermissionDelayObserver.
        Observable.timer(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(i.a.j.a.a_2.a())
                .subscribe(new PermissionDelayObserver(this));
    }

    @Override public void handleBackPress() {
    }

    @Override public void setupListeners() {
    }

    public void showMessage(String message) {

    }
}
