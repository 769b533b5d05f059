package com.velreza.liveradar.weathermap.ui.previews;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import binding.ViewBindingUtils;

/**
 * Binds seven required fields with no click listeners, since the row's button gets its listener in
 * bindItem.
 */
public class PreviewAdapter$PreviewHolder_ViewBinding implements Unbinder {
    public PreviewAdapter$PreviewHolder target;

    @UiThread
    public PreviewAdapter$PreviewHolder_ViewBinding(PreviewAdapter$PreviewHolder previewAdapter$PreviewHolder, View view) {
        this.target = previewAdapter$PreviewHolder;
        previewAdapter$PreviewHolder.tvDatePreview = ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvDatePreview'", R.id.tvDatePreview), R.id.tvDatePreview, "field 'tvDatePreview'", TextView.class);
        previewAdapter$PreviewHolder.tvCountryPreview = ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvCountryPreview'", R.id.tvCountryPreview), R.id.tvCountryPreview, "field 'tvCountryPreview'", TextView.class);
        previewAdapter$PreviewHolder.tvCityPreview = ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvCityPreview'", R.id.tvCityPreview), R.id.tvCityPreview, "field 'tvCityPreview'", TextView.class);
        previewAdapter$PreviewHolder.tvMinMaxPreview = ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvMinMaxPreview'", R.id.tvMinMaxPreview), R.id.tvMinMaxPreview, "field 'tvMinMaxPreview'", TextView.class);
        previewAdapter$PreviewHolder.tvStatusPreview = ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvStatusPreview'", R.id.tvStatusPreview), R.id.tvStatusPreview, "field 'tvStatusPreview'", TextView.class);
        previewAdapter$PreviewHolder.btnAddLocationPreview = ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'btnAddLocationPreview'", R.id.btnAddLocationPreview), R.id.btnAddLocationPreview, "field 'btnAddLocationPreview'", TextView.class);
        previewAdapter$PreviewHolder.ivStatusDailyItem = ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'ivStatusDailyItem'", R.id.ivStatusPreview), R.id.ivStatusPreview, "field 'ivStatusDailyItem'", ImageView.class);
    }

    /**
     * Only fields are nulled here, and a second call throws because target is already null.
     */
    @Override
    public final void unbind() {
        PreviewAdapter$PreviewHolder previewAdapter$PreviewHolder = this.target;
        if (previewAdapter$PreviewHolder != null) {
            this.target = null;
            previewAdapter$PreviewHolder.tvDatePreview = null;
            previewAdapter$PreviewHolder.tvCountryPreview = null;
            previewAdapter$PreviewHolder.tvCityPreview = null;
            previewAdapter$PreviewHolder.tvMinMaxPreview = null;
            previewAdapter$PreviewHolder.tvStatusPreview = null;
            previewAdapter$PreviewHolder.btnAddLocationPreview = null;
            previewAdapter$PreviewHolder.ivStatusDailyItem = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
