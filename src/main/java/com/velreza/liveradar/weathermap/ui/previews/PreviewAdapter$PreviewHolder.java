/*
 * Shows one AddressPreview card in the preview grid. bindItem reads the item at the given position
 * from the adapter's items list, which PreviewActivity.setPreviews fills. It then sets the
 * country, city, summary, icon, local date and rounded temperature range. bindData is empty, so
 * all binding work happens in bindItem.
 */
package com.velreza.liveradar.weathermap.ui.previews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.c_2;

import app.adapter.ThemePreviewAdapter;
import app.base.BaseViewHolder;
import app.dialog2.WeatherHelper;

import app.binding.BindView;
import butterknife.ButterKnife;

import com.velreza.liveradar.weathermap.data.model.address.AddressPreview;

import utils.DateFormatter;

public class PreviewAdapter$PreviewHolder extends BaseViewHolder {
    /**
     * Shared with every holder; bindItem indexes into its items list, so positions must stay
     * within that list's size.
     */
    public final ThemePreviewAdapter adapter;

    @BindView
    TextView btnAddLocationPreview;

    @BindView
    ImageView ivStatusDailyItem;

    @BindView
    TextView tvCityPreview;

    @BindView
    TextView tvCountryPreview;

    @BindView
    TextView tvDatePreview;

    @BindView
    TextView tvMinMaxPreview;

    @BindView
    TextView tvStatusPreview;

    public PreviewAdapter$PreviewHolder(ThemePreviewAdapter themePreviewAdapter, View view) {
        super(view);
        this.adapter = themePreviewAdapter;
        // ButterKnife.bind locates PreviewAdapter$PreviewHolder_ViewBinding by class name, and
        // that class fills the annotated fields.
        ButterKnife.bind(this, view);
    }

    @Override
    public final void bindData(int i) {
    }

    @Override
    public final void bindItem(int i) {
        AddressPreview addressPreview = (AddressPreview) this.adapter.items.get(i);
        this.tvCountryPreview.setText(addressPreview.countryName);
        this.tvCityPreview.setText(addressPreview.cityName);
        this.tvStatusPreview.setText(addressPreview.summary);
        this.ivStatusDailyItem.setImageResource(WeatherHelper.getWidgetMoonIconRes(addressPreview.icon));
        // offset is treated as hours and converted to milliseconds; an offset of 9 becomes 9 ×
        // 3,600,000 = 32,400,000 ms, which is passed with time and the "MM/dd" pattern.
        this.tvDatePreview.setText(DateFormatter.formatDate(addressPreview.offset * 60 * 60 * 1000, addressPreview.time, "MM/dd"));
        // Math.round rounds halves up, so a minimum of 12.5 and a maximum of 18.4 display as "13°
        // ~ 18°".
        this.tvMinMaxPreview.setText(Math.round(addressPreview.temperatureMin) + "° ~ " + Math.round(addressPreview.temperatureMax) + "°");
        // Each bind sets a new listener that carries this holder and the current item, replacing
        // the previous one, so a recycled holder acts on its current item.
        this.btnAddLocationPreview.setOnClickListener(new c_2(this, 3, addressPreview));
    }
}
