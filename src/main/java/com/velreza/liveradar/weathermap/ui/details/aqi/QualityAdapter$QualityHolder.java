/*
 * Holder for one pollutant cell in the horizontal list. bindItem sets the cell's value, title and
 * width. When the record is flagged loaded, it also writes that pollutant's name, severity label
 * and seven breakpoints into the owning activity and posts a ChartPointRunnable to place the
 * marker. Flagged cells are coloured orange and the others white. bindData attaches the cell's
 * click listener.
 */
package com.velreza.liveradar.weathermap.ui.details.aqi;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter.QualityAdapter;
import app.base.BaseViewHolder;
import app.model.PageRecord;

import app.binding.BindColor;
import app.binding.BindView;
import butterknife.ButterKnife;

import com.google.android.material.datepicker.v_2;

public class QualityAdapter$QualityHolder extends BaseViewHolder {
    /**
     * The adapter supplies items, the activity as context and the screen width in selectedIndex.
     */
    public final QualityAdapter adapter;

    @BindView
    TextView tvPollIndex;
    @BindView
    TextView tvTitlePollIndex;
    @BindView
    RelativeLayout viewPollIndex;

    @BindColor
    int colorWhite;
    @BindColor
    int colorOrange;

    public QualityAdapter$QualityHolder(QualityAdapter baseAdapter, View itemView) {
        super(itemView);
        this.adapter = baseAdapter;
        // Fills the view and colour fields, which bindItem and bindData use without null checks.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public final void bindItem(int position) {
        QualityAdapter adapter = this.adapter;
        PageRecord data = (PageRecord) adapter.items.get(position);
        tvPollIndex.setText(String.valueOf(data.size));
        tvTitlePollIndex.setText(data.title);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPollIndex.getLayoutParams();
        // Each cell gets one sixth of the screen width; for example, 1080 px gives 180 px. The
        // params object is changed in place.
        params.width = adapter.selectedIndex / 6;
        if (data.loaded) {
            QualityActivity activity = (QualityActivity) adapter.context;
            PageRecord data2 = (PageRecord) adapter.items.get(position);
            activity.tvTitleCurrentPollutants.setText(data2.title);
            String description;
            // Severity is the first range the value fits. From offsets[0] to offsets[1] is good,
            // then each upper bound from offsets[2] to offsets[5] in turn, and anything above
            // offsets[5] is hazardous. For example, with bounds 0, 50, 100, 150, 200, 300, 500, a
            // value of 120 fails good and moderate and is labelled sensitive.
            if (data2.size >= data2.offsets[0] && data2.size <= data2.offsets[1]) {
                description = activity.getString(R.string.aqi_level_good);
            } else {
                description = data2.size <= data2.offsets[2] ? activity.getString(R.string.aqi_level_moderate) : data2.size <= data2.offsets[3] ? activity.getString(R.string.aqi_level_sensitive) : data2.size <= data2.offsets[4] ? activity.getString(R.string.aqi_level_unhealthy) : data2.size <= data2.offsets[5] ? activity.getString(R.string.aqi_level_very_unhealthy) : activity.getString(R.string.aqi_level_hazardous);
            }
            activity.tvStateCurrentPollutants.setText(description);
            // The breakpoint table needs at least seven entries, or these reads throw
            // ArrayIndexOutOfBoundsException.
            activity.tvIndex1.setText("" + data2.offsets[0]);
            activity.tvIndex2.setText("" + data2.offsets[1]);
            activity.tvIndex3.setText("" + data2.offsets[2]);
            activity.tvIndex4.setText("" + data2.offsets[3]);
            activity.tvIndex5.setText("" + data2.offsets[4]);
            activity.tvIndex6.setText("" + data2.offsets[5]);
            activity.tvIndex7.setText("" + data2.offsets[6]);
            // Posting defers marker placement until the bar has been laid out and its width is
            // known.
            activity.viewProgressChart.post(new ChartPointRunnable(activity, data2));
            tvTitlePollIndex.setTextColor(colorOrange);
            tvPollIndex.setTextColor(colorOrange);
        } else {
            tvTitlePollIndex.setTextColor(colorWhite);
            tvPollIndex.setTextColor(colorWhite);
        }
    }

    @Override
    public final void bindData(int position) {
        // A new listener is built on every call, carrying this holder and the cell's position.
        viewPollIndex.setOnClickListener(new v_2(position, 1, this));
    }
}
