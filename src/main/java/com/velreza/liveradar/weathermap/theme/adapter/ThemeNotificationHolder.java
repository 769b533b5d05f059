/*
 * Binds one style row from the adapter's state. bindItem reads the preview drawable from the item
 * at this position and compares the adapter's selectedIndex with the position to show or hide the
 * check. bindData gives the card and the apply button one shared click listener for this position.
 */
package com.velreza.liveradar.weathermap.theme.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velreza.liveradar.weathermap.R;

import app.adapter.ItemClickListener;
import app.adapter.QualityAdapter;
import app.base.BaseViewHolder;
import value.IntValue;

/**
 * One notification style in the notification theme list (QualityAdapter kind 0): its preview
 * image, a check on the selected style, and a tap that applies it (ItemClickListener kind 0).
 */
public final class ThemeNotificationHolder extends BaseViewHolder {
    public final QualityAdapter adapter;
    public final ImageView ivNotification;
    public final CardView btnWidget;
    public final TextView btnApplyNotification;
    public final ImageView ivChecked;

    public ThemeNotificationHolder(QualityAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ivNotification = itemView.findViewById(R.id.iv_notification_preview);
        btnWidget = itemView.findViewById(R.id.btn_notification_item);
        btnApplyNotification = itemView.findViewById(R.id.btn_apply_notification);
        ivChecked = itemView.findViewById(R.id.iv_checked_notification);
    }

    @Override
    public void bindItem(int position) {
        Object item = adapter.items.get(position);
        // Items that are not an IntValue leave the image as it was.
        if (item instanceof IntValue) {
            ivNotification.setImageResource(((IntValue) item).value);
        }
        // Visibility is set both ways on each bind, so a row that lost the selection hides its
        // check. A selectedIndex that matches no row, such as -1, shows no check at all.
        ivChecked.setVisibility(adapter.selectedIndex == position ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindData(int position) {
        // One listener serves both views, so tapping the card or the button does the same thing.
        // The position is captured here, so a tap reports the position of the latest bind.
        ItemClickListener listener = new ItemClickListener(position, 0, this);
        btnWidget.setOnClickListener(listener);
        btnApplyNotification.setOnClickListener(listener);
    }
}
