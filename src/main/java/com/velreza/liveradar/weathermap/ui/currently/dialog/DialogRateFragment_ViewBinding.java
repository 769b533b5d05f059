/*
 * Wires the rate dialog's close and never-show buttons to RateDialogClickListener instances that
 * differ only by index: 0 for close and 1 for never-show. unbind removes both listeners and throws
 * if called a second time.
 */
package com.velreza.liveradar.weathermap.ui.currently.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import app.click.RateDialogClickListener;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.velreza.liveradar.weathermap.R;

public class DialogRateFragment_ViewBinding implements Unbinder {
    public DialogRateFragment target;
    public View closeView;
    public View neverShowView;

    @UiThread
    public DialogRateFragment_ViewBinding(DialogRateFragment target, View source) {
        this.target = target;
        // Both lookups name onViewClicked; the listener index tells the buttons apart.
        this.closeView = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
        this.closeView.setOnClickListener(new RateDialogClickListener(target, 0));
        this.neverShowView = Utils.findRequiredView(source, R.id.btn_never_show, "method 'onViewClicked'");
        this.neverShowView.setOnClickListener(new RateDialogClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        // A null target marks bindings already cleared, so unbind works once.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.neverShowView.setOnClickListener(null);
            this.neverShowView = null;
        }
    }
}
