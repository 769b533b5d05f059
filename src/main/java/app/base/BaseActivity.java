/*
 * Builds each screen from a subclass's layout. onCreate removes the title, sets the content, binds
 * views with ButterKnife, then runs initViews before setupListeners and registers a back-press
 * callback. A touch that lifts outside a focused EditText hides the soft keyboard. An optional
 * presenter, which BaseCustomView fills when it attaches, is destroyed together with the activity.
 * launchActivity opens other screens with a fade.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.n0_2;

import helpers.ChannelHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.core.adslib.sdk.BaseAppAdsActivity;

public abstract class BaseActivity extends BaseAppAdsActivity implements BaseView {
    public Unbinder unbinder;
    public LifecycleView presenter;

    public abstract int getLayoutResId();

    public abstract void initViews();

    public abstract void handleBackPress();

    public abstract void setupListeners();

    @Override
    public final void attachBaseContext(Context base) {
        // Every resource and configuration lookup of this activity goes through whatever context
        // ChannelHelper.wrapContext returns.
        super.attachBaseContext(ChannelHelper.wrapContext(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; if this call moved below it,
        // Android would throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutResId());
        // Binding needs the content already set, and it runs before initViews so the subclass
        // finds its fields bound.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        initViews();
        setupListeners();

        // With this activity as the lifecycle owner, the callback is removed automatically when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new n0_2(1, this, true));
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
    }

    // Hides the soft keyboard when a touch ends outside the focused EditText.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Focus is read before dispatch because the touch itself may move focus elsewhere.
        View view = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(event);

        if (view instanceof EditText) {
            View w = getCurrentFocus();
            // If the touch cleared focus, the EditText that had focus is measured instead.
            if (w == null) {
                w = view;
            }
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // Turns raw screen coordinates into the parent's space. Example: a field at screen x
            // 100 with left 20, touched at raw x 50, gives 50 + 20 - 100 = -30, which is below
            // left 20, so the touch counts as outside.
            float x = event.getRawX() + w.getLeft() - scrcoords[0];
            float y = event.getRawY() + w.getTop() - scrcoords[1];
            if (event.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w.getBottom())) {
                try {

                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {
                }
            }
        }
        return ret;
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public final void initAdManagerWithTracking() {
    }

    public void onPermissionGrantedResult(String result) {
    }

    public void onPermissionDenied() {
    }

    @Override
    public void onResume() {
        if (presenter != null) {
            presenter.getClass();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        if (presenter != null) {
            presenter.getClass();
        }

        super.onStop();
    }

    @Override
    public void onPause() {
        if (presenter != null) {
            presenter.getClass();
        }

        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void launchActivity(Intent intent) {
        startActivity(intent);
        // overridePendingTransition must follow startActivity directly so that it applies to this
        // transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
