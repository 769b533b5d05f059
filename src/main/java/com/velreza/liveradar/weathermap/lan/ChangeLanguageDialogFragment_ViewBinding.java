/*
 * Connects ChangeLanguageDialogFragment's fields and clicks to the inflated layout and releases
 * them again. The constructor looks up the list, OK and Cancel views, failing through
 * Utils.findRequiredView if one is absent. It gives OK and Cancel each a DialogClickListener, with
 * the values 0 and 1. unbind nulls the target's three view fields and removes both listeners.
 */
package com.velreza.liveradar.weathermap.lan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;

import common.DialogClickListener;

import butterknife.internal.Utils;

public class ChangeLanguageDialogFragment_ViewBinding implements Unbinder {
    public ChangeLanguageDialogFragment target;
    /**
     * Kept so unbind can clear the OK view's listener; view2131297432 does the same for Cancel.
     */
    public View view2131297557;
    public View view2131297432;

    @UiThread
    public ChangeLanguageDialogFragment_ViewBinding(final ChangeLanguageDialogFragment target, View source) {
        this.target = target;

        View view;
        target.rvChangeLanguage = Utils.castView(Utils.findRequiredView(source, R.id.rv_change_language, "field 'rvChangeLanguage'"), R.id.rv_change_language, "field 'rvChangeLanguage'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        view2131297557 = view;
        view.setOnClickListener(new DialogClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view2131297432 = view;
        view.setOnClickListener(new DialogClickListener(target, 1));
    }

    @Override
    public void unbind() {
        ChangeLanguageDialogFragment target = this.target;
        // A second call finds target already null and throws, so bindings can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvChangeLanguage = null;
        target.tvOk = null;
        target.tvCancel = null;

        view2131297557.setOnClickListener(null);
        view2131297557 = null;
        view2131297432.setOnClickListener(null);
        view2131297432 = null;
    }
}
