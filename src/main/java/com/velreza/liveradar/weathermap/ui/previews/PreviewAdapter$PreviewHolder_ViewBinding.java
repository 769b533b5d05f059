package com.velreza.liveradar.weathermap.ui.previews;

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
        previewAdapter$PreviewHolder.tvDatePreview = (TextView) ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvDatePreview'", 2131297473), 2131297473, "field 'tvDatePreview'", TextView.class);
        previewAdapter$PreviewHolder.tvCountryPreview = (TextView) ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvCountryPreview'", 2131297451), 2131297451, "field 'tvCountryPreview'", TextView.class);
        previewAdapter$PreviewHolder.tvCityPreview = (TextView) ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvCityPreview'", 2131297442), 2131297442, "field 'tvCityPreview'", TextView.class);
        previewAdapter$PreviewHolder.tvMinMaxPreview = (TextView) ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvMinMaxPreview'", 2131297542), 2131297542, "field 'tvMinMaxPreview'", TextView.class);
        previewAdapter$PreviewHolder.tvStatusPreview = (TextView) ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'tvStatusPreview'", 2131297623), 2131297623, "field 'tvStatusPreview'", TextView.class);
        previewAdapter$PreviewHolder.btnAddLocationPreview = (TextView) ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'btnAddLocationPreview'", 2131296406), 2131296406, "field 'btnAddLocationPreview'", TextView.class);
        previewAdapter$PreviewHolder.ivStatusDailyItem = (ImageView) ViewBindingUtils.castView(ViewBindingUtils.requireView(view, "field 'ivStatusDailyItem'", 2131296862), 2131296862, "field 'ivStatusDailyItem'", ImageView.class);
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
