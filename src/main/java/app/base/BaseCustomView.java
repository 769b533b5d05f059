/*
 * A FrameLayout that inflates a subclass's layout, binds it with ButterKnife and adds it as its
 * only child. When its context is a BaseActivity, it installs itself as that activity's presenter,
 * so the activity's onDestroy reaches this view's onDestroy. The constructor does not inflate;
 * subclasses must call inflateLayout themselves.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseCustomView extends FrameLayout implements LifecycleView {
    public final Context context;
    public Unbinder unbinder;
    public BaseActivity baseActivity;
    public View contentView;

    public BaseCustomView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public abstract int getLayoutId();

    public void attachToActivity(Context context) {
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
            baseActivity.presenter = this;
        }
    }

    public final void inflateLayout() {
        // Inflating with a null parent drops the root's layout params, so addView below gives the
        // content default FrameLayout params.
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        unbinder = ButterKnife.bind(this, contentView);
        addView(contentView);
        attachToActivity(context);
    }

    @Override
    public void onViewReady() {
    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
            removeAllViews();
        } catch (Exception e) {
        }
    }
}
