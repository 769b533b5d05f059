/*
 * Base for the app's activities: it wraps each context with LocaleWrapper and sets up a title-less
 * full-screen window. It then inflates the subclass's layout, binds views with ButterKnife, and
 * calls initViews followed by setupListeners. Taps that land outside a focused EditText hide the
 * soft keyboard, and back navigation and startActivityWithFade use fade transitions. onDestroy
 * releases the view binding and tells the presenter, if set, before the superclass runs.
 */
package com.velreza.liveradar.weathermap.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.core.adslib.sdk.BaseAppAdsActivity;

import java.util.LinkedHashMap;

import locale.LocaleWrapper;

import mvp.ActivityLifecycleHandler;
import mvp.BaseView;

public abstract class BaseActivity extends BaseAppAdsActivity implements BaseView {
    public Unbinder unbinder;

    public ActivityLifecycleHandler presenter;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Focus is read before super dispatches the event, so the check uses the view focused when
        // the touch arrived; if dispatch clears focus, that earlier view is measured.
        View view = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(event);
        if (view instanceof EditText) {
            View w = getCurrentFocus();
            if (w == null) {
                w = view;
            }
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // Converts the raw screen position into the view's parent coordinates so it compares
            // with getLeft/getRight; e.g. a view at screen x 100 with left 20 and a tap at raw x
            // 50 gives 50 + 20 - 100 = -30, which is outside.
            float x = event.getRawX() + w.getLeft() - scrcoords[0];
            float y = event.getRawY() + w.getTop() - scrcoords[1];

            if (event.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w
                    .getBottom())) {
                // If the window has no focused view here, the call throws and the catch leaves the
                // keyboard as it is.
                try {
                    InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    input.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }
            }
        }
        return ret;
    }

    public void showMessage(final String message) {
    }

    @Override
    public final void initAdManagerWithTracking() {
    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onLoadFailed() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this comes
        // before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        int layoutResId = getLayoutResId();
        setContentView(layoutResId);
        LinkedHashMap bindings = ButterKnife.a;
        // Binding runs after setContentView so the views exist; the Unbinder is kept for
        // onDestroy.
        unbinder = ButterKnife.a(getWindow().getDecorView(), this);
        // initViews runs before setupListeners, so listeners can rely on views prepared there.
        initViews();
        setupListeners();
    }

    public abstract void initViews();

    public abstract void setupListeners();

    public abstract int getLayoutResId();

    @Override
    public void onDestroy() {
        unbinder.unbind();
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
    }

    public final void startActivityWithFade(Intent intent) {
        startActivity(intent);
        // Same fade pair as onBackPressed, applied right after the new activity starts.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
