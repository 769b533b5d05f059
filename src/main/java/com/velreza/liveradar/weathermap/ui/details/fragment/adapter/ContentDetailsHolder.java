/*
 * Binds one details row from the adapter's items list: bindItem sets the name and value texts, and
 * bindData sets the icon, both reading the item at the same position.
 */
package com.velreza.liveradar.weathermap.ui.details.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velreza.liveradar.weathermap.R;

import app.adapter.IconDetailsAdapter;
import app.base.BaseViewHolder;
import app.model2.LabeledValue;

/**
 * One row of a details card (IconDetailsAdapter kind 1): icon, name and value of a reading. The
 * items are LabeledValue (text, value text, icon drawable).
 */
public final class ContentDetailsHolder extends BaseViewHolder {
    public final IconDetailsAdapter adapter;
    public final ImageView ivItemContentDetails;
    public final TextView tvItemContentDetails;
    public final TextView tvValueItemContentDetails;

    public ContentDetailsHolder(IconDetailsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ivItemContentDetails = itemView.findViewById(R.id.iv_item_content_details);
        tvItemContentDetails = itemView.findViewById(R.id.tv_item_content_details);
        tvValueItemContentDetails = itemView.findViewById(R.id.tv_value_item_content_details);
    }

    @Override
    public void bindItem(int position) {
        // The cast requires every position this holder binds to hold a LabeledValue; any other
        // type throws ClassCastException.
        LabeledValue item = (LabeledValue) adapter.items.get(position);
        tvItemContentDetails.setText(item.text);
        tvValueItemContentDetails.setText(item.description);
    }

    @Override
    public void bindData(int position) {
        LabeledValue item = (LabeledValue) adapter.items.get(position);
        // sortOrder carries the drawable resource id here; when it is 0 the image view is not
        // touched and keeps whatever image it already had.
        if (item.sortOrder != 0) {
            ivItemContentDetails.setImageResource(item.sortOrder);
        }
    }
}
