package com.google.android.material.datepicker;

import android.view.View;

import com.velreza.liveradar.weathermap.ui.details.aqi.QualityAdapter$QualityHolder;

import java.util.List;

import adapters.IntroPagerAdapter;
import app.model.PageRecord;

/**
 * The app's position click listener, kept under this shrunk name. Kind 1: a pollutant cell of
 * the air-quality list was tapped; that row becomes the one shown in the screen's header (only it
 * is marked loaded) and the list redraws. Kind 2: the button of an intro page was tapped; the
 * adapter's listener hears which page.
 */
public final class v_2 implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object target;

    public v_2(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1: {
                QualityAdapter$QualityHolder holder = (QualityAdapter$QualityHolder) target;
                List<?> items = holder.adapter.items;
                for (int i = 0; i < items.size(); i++) {
                    ((PageRecord) items.get(i)).loaded = i == position;
                }
                holder.adapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                IntroPagerAdapter adapter = (IntroPagerAdapter) target;
                if (adapter.actionListener != null) {
                    adapter.actionListener.onPageClicked(position);
                }
                return;
            }
            default:
                throw new IllegalStateException("v_2 has no kind " + kind);
        }
    }
}
