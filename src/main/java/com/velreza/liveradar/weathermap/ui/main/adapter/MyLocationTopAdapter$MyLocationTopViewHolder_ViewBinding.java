/*
 * Binding class for MyLocationTopAdapter$MyLocationTopViewHolder, in the same Unbinder shape as
 * MainActivity_ViewBinding. The constructor looks up R.id.iv_thumb under the item view and casts
 * it to ImageView, failing if the view is missing or of another type. unbind() holds no references
 * and throws IllegalStateException on every call.
 */
package com.velreza.liveradar.weathermap.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;

public class MyLocationTopAdapter$MyLocationTopViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public MyLocationTopAdapter$MyLocationTopViewHolder_ViewBinding(MyLocationTopAdapter$MyLocationTopViewHolder myLocationTopAdapter$MyLocationTopViewHolder, View view) {
        ImageView ivThumb = Utils.castView(Utils.findRequiredView(view, R.id.iv_thumb, "field 'ivThumb'"), R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
        throw null;
    }

    @Override
    public final void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
