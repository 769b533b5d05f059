/*
 * Fills the seven view fields of a PreviewAdapter$PreviewHolder from its item layout and nulls
 * them again on unbind. Unlike the other bindings shown, it registers no click listener, because
 * the holder sets the button's listener itself in bindItem. A second unbind throws
 * IllegalStateException because the first one clears target.
 */
package com.velreza.liveradar.weathermap.ui.previews;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PreviewAdapter$PreviewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind relies on it to detect a repeated
     * call.
     */
    public PreviewAdapter$PreviewHolder target;

    @UiThread
    public PreviewAdapter$PreviewHolder_ViewBinding(PreviewAdapter$PreviewHolder previewAdapter$PreviewHolder, View view) {
        this.target = previewAdapter$PreviewHolder;
        // Each lookup throws IllegalStateException when the id is missing from the item layout or
        // the view is not of the requested type. A layout edit that removes or retypes one of
        // these views therefore fails as soon as a holder is created.
        previewAdapter$PreviewHolder.tvDatePreview = Utils.castView(Utils.findRequiredView(view, R.id.tvDatePreview, "field 'tvDatePreview'"), R.id.tvDatePreview, "field 'tvDatePreview'", TextView.class);
        previewAdapter$PreviewHolder.tvCountryPreview = Utils.castView(Utils.findRequiredView(view, R.id.tvCountryPreview, "field 'tvCountryPreview'"), R.id.tvCountryPreview, "field 'tvCountryPreview'", TextView.class);
        previewAdapter$PreviewHolder.tvCityPreview = Utils.castView(Utils.findRequiredView(view, R.id.tvCityPreview, "field 'tvCityPreview'"), R.id.tvCityPreview, "field 'tvCityPreview'", TextView.class);
        previewAdapter$PreviewHolder.tvMinMaxPreview = Utils.castView(Utils.findRequiredView(view, R.id.tvMinMaxPreview, "field 'tvMinMaxPreview'"), R.id.tvMinMaxPreview, "field 'tvMinMaxPreview'", TextView.class);
        previewAdapter$PreviewHolder.tvStatusPreview = Utils.castView(Utils.findRequiredView(view, R.id.tvStatusPreview, "field 'tvStatusPreview'"), R.id.tvStatusPreview, "field 'tvStatusPreview'", TextView.class);
        previewAdapter$PreviewHolder.btnAddLocationPreview = Utils.castView(Utils.findRequiredView(view, R.id.btnAddLocationPreview, "field 'btnAddLocationPreview'"), R.id.btnAddLocationPreview, "field 'btnAddLocationPreview'", TextView.class);
        // The ivStatusDailyItem field is filled from the view with id ivStatusPreview, so a
        // renamed layout id must be changed in both the lookup and the cast on this line.
        previewAdapter$PreviewHolder.ivStatusDailyItem = Utils.castView(Utils.findRequiredView(view, R.id.ivStatusPreview, "field 'ivStatusDailyItem'"), R.id.ivStatusPreview, "field 'ivStatusDailyItem'", ImageView.class);
    }

    @Override
    public final void unbind() {
        PreviewAdapter$PreviewHolder previewAdapter$PreviewHolder = this.target;
        if (previewAdapter$PreviewHolder != null) {
            // Clearing target first makes a second call fall through to the throw below.
            this.target = null;
            // Nulling the fields leaves the holder without view references, so bindItem must not
            // run on it after unbind.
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
