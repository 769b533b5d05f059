/*
 * Shows a list of details rows, each an icon, a title and a value taken from the DetailsItem at
 * the same position. onCreateViewHolder inflates the row layout and creates a holder whose fields
 * ButterKnife fills. onBindViewHolder then asks the holder to bind the position and its listeners,
 * which for this holder do nothing.
 */
package com.velreza.liveradar.weathermap.ui.details.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velreza.liveradar.weathermap.R;

import app.weather.radar.live.ui.base.BaseViewHolder;
import app.weather.radar.live.ui.details.fragment.model.DetailsItem;

import java.util.ArrayList;
import java.util.List;

public class DetailsContentAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Callers fill this list, and getItemCount and bind read it directly, so a change needs the
     * adapter's notify calls before rows redraw.
     */
    public List<DetailsItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ((BaseViewHolder) holder).bind(i);
        ((BaseViewHolder) holder).bindListeners(i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Stores the parent's context in the field each time a row is created; bind itself does
        // not use it.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_content_details, viewGroup, false);
        return new ContentDetailsHolder(view);
    }

    public class ContentDetailsHolder extends BaseViewHolder {
        @BindView(R.id.iv_item_content_details)
        public ImageView ivItemContentDetails;
        @BindView(R.id.tv_item_content_details)
        public TextView tvItemContentDetails;
        @BindView(R.id.tv_value_item_content_details)
        public TextView tvValueItemContentDetails;

        public ContentDetailsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int pos) {
            // Reads items.get(pos) for each field, so pos must lie within the list.
            ivItemContentDetails.setImageResource(items.get(pos).iconRes);
            tvItemContentDetails.setText(items.get(pos).title);
            tvValueItemContentDetails.setText(items.get(pos).value);
        }

        @Override
        public void bindListeners(int pos) {
        }

        @Override
        public void clear() {
        }
    }
}
