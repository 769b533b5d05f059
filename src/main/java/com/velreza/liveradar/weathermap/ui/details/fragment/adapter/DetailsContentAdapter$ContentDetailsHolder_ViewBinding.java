/*
 * Connects a details row holder to the views in its item layout and later disconnects it. The
 * constructor fills the holder's three view fields from the source view by id. unbind sets them
 * back to null, so the holder stops referring to the row's views.
 */
package com.velreza.liveradar.weathermap.ui.details.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;

import butterknife.internal.Utils;

public class DetailsContentAdapter$ContentDetailsHolder_ViewBinding implements Unbinder {

    public DetailsContentAdapter.ContentDetailsHolder target;

    @UiThread
    public DetailsContentAdapter$ContentDetailsHolder_ViewBinding(DetailsContentAdapter.ContentDetailsHolder target,
        View source) {
        this.target = target;
        // Each lookup fails if the id is missing or the view has another type, and the quoted
        // field name goes into that error.
        target.ivItemContentDetails = Utils.findRequiredViewAsType(source, R.id.iv_item_content_details, "field 'ivItemContentDetails'",
                ImageView.class);
        target.tvItemContentDetails = Utils.findRequiredViewAsType(source, R.id.tv_item_content_details, "field 'tvItemContentDetails'",
                TextView.class);
        target.tvValueItemContentDetails = Utils.findRequiredViewAsType(source, R.id.tv_value_item_content_details,
                "field 'tvValueItemContentDetails'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailsContentAdapter.ContentDetailsHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivItemContentDetails = null;
        target.tvItemContentDetails = null;
        target.tvValueItemContentDetails = null;
    }
}
