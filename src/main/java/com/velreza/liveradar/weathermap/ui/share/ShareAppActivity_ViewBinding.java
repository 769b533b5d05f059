/*
 * Connects a ShareAppActivity to its layout. The constructor looks up the step view, invite button
 * and toolbar by id, casts each one to its field's type, and writes it into the activity, and
 * unbind clears those fields again. The invite button's click listener is a ClickDispatcher, and
 * the button is kept in inviteNowView so that unbind can detach the listener.
 */
package com.velreza.liveradar.weathermap.ui.share;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.customviews.step.StepView;

import app.click.ClickDispatcher;

import butterknife.internal.Utils;

public class ShareAppActivity_ViewBinding implements Unbinder {
    public ShareAppActivity target;
    public View inviteNowView;

    @UiThread
    public ShareAppActivity_ViewBinding(final ShareAppActivity target, View source) {
        this.target = target;

        View view;
        target.stepView = Utils.castView(source.findViewById(R.id.stepView),
                R.id.stepView, "field 'stepView'", StepView.class);
        view = source.findViewById(R.id.btnInviteNow);
        target.btnInviteNow = Utils.castView(view, R.id.btnInviteNow, "field 'btnInviteNow'", TextView.class);
        inviteNowView = view;
        view.setOnClickListener(new ClickDispatcher(this, target, 10));
        target.toolbar = Utils.castView(source.findViewById(R.id.toolbar),
                R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public final void unbind() {
        ShareAppActivity target = this.target;
        // A second unbind throws, because target is nulled before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stepView = null;
        target.btnInviteNow = null;
        target.toolbar = null;

        inviteNowView.setOnClickListener(null);
        inviteNowView = null;
    }
}
