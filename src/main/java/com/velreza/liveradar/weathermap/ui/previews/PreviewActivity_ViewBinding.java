/*
 * Binds frNativePreview and rvPreviews on a PreviewActivity and routes clicks on
 * btnCurrentLocation through a ClickDispatcher. The dispatcher is built with this binding, the
 * activity and the index 8. unbind clears both fields and the listener once; a second call throws
 * IllegalStateException.
 */
package com.velreza.liveradar.weathermap.ui.previews;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PreviewActivity_ViewBinding implements Unbinder {
    public PreviewActivity target;
    public View viewMyLocation;

    @UiThread
    public PreviewActivity_ViewBinding(PreviewActivity previewActivity, View view) {
        this.target = previewActivity;
        previewActivity.frNativePreview = Utils.castView(Utils.findRequiredView(view, R.id.frNativePreview, "field 'frNativePreview'"), R.id.frNativePreview, "field 'frNativePreview'", FrameLayout.class);
        previewActivity.rvPreviews = Utils.castView(Utils.findRequiredView(view, R.id.rvPreviews, "field 'rvPreviews'"), R.id.rvPreviews, "field 'rvPreviews'", RecyclerView.class);
        // The button has no field on the activity; it is kept here only so unbind can remove its
        // listener.
        View clickView = Utils.findRequiredView(view, R.id.btnCurrentLocation, "method 'onClick'");
        this.viewMyLocation = clickView;
        // The dispatcher holds both this binding and the activity, and unbind removes it so the
        // button stops referencing either.
        clickView.setOnClickListener(new ClickDispatcher(this, previewActivity, 8));
    }

    @Override
    public final void unbind() {
        PreviewActivity previewActivity = this.target;
        // target is nulled first, which is what makes a repeated unbind throw.
        if (previewActivity != null) {
            this.target = null;
            previewActivity.frNativePreview = null;
            previewActivity.rvPreviews = null;
            this.viewMyLocation.setOnClickListener(null);
            this.viewMyLocation = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
