/*
 * A RecyclerView adapter whose row kind is fixed once, by the constructor's viewType. A viewType
 * of 0 builds IconSetHolder rows from adapter_icon_set, and any other value builds
 * ContentDetailsHolder rows from adapter_item_content_details. Each holder is handed this adapter.
 * The row count is the size of the public items list. Every bind calls bindItem and then bindData
 * on the holder.
 */
package app.adapter;


import com.velreza.liveradar.weathermap.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velreza.liveradar.weathermap.theme.adapter.IconSetHolder;
import com.velreza.liveradar.weathermap.ui.details.fragment.adapter.ContentDetailsHolder;

import app.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class IconDetailsAdapter extends RecyclerView.Adapter {

	/**
	 * The adapter does not watch this list, so callers who change it must call refreshItems, or
	 * the RecyclerView keeps the old row count.
	 */
	public List items = new ArrayList();
	/**
	 * Stays null until the first holder is created with a non-zero viewType, which stores the
	 * parent's context here. Mode 0 never sets it.
	 */
	public Object context;

	public final int viewType;

	public IconDetailsAdapter(int i) {
		this.viewType = i;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder,
                                          int position) {
		// Every holder made by createHolder is a BaseViewHolder, so this cast holds for holders
		// this adapter created.
		BaseViewHolder holder2 = (BaseViewHolder) holder;
		switch (this.viewType) {
			case 0:
				holder2.bindItem(position);
				holder2.bindData(position);
				return;
			default:
				holder2.bindItem(position);
				holder2.bindData(position);
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                            int viewType) {
		// RecyclerView's own viewType argument is ignored, and getItemViewType is not overridden,
		// so every row in one adapter is the same kind.
		switch (this.viewType) {
			case 0:
				return createHolder(parent);
			default:
				return createHolder(parent);
		}
	}

	public final BaseViewHolder createHolder(ViewGroup parent) {
		switch (this.viewType) {
			case 0:
				// attachToRoot is false because RecyclerView attaches the row view itself.
				return new IconSetHolder(this,
				                                        LayoutInflater
						                                        .from(parent.getContext())
						                                        .inflate(R.layout.adapter_icon_set,
						                                                 parent,
						                                                 false));
			default:
				context = parent.getContext();
				return new ContentDetailsHolder(this,
				                                                      LayoutInflater
						                                                      .from((Context) context)
						                                                      .inflate(R.layout.adapter_item_content_details,
						                                                               parent,
						                                                               false));
		}
	}

	@Override
	public final int getItemCount() {
		switch (this.viewType) {
			case 0:
				return items.size();
			default:
				return items.size();
		}
	}

	/** Redraws every row after the items changed. */
	public final void refreshItems() {
		notifyDataSetChanged();
	}
}
