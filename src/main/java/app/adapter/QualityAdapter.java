/*
 * A RecyclerView adapter whose row kind is fixed by the constructor. Mode 0 builds
 * ThemeNotificationHolder rows from item_notification_theme. Any other value builds
 * QualityAdapter$QualityHolder rows from item_pollutant. The rows come from the final items list,
 * and selectedIndex records which row is chosen.
 */
package app.adapter;


import com.velreza.liveradar.weathermap.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velreza.liveradar.weathermap.BaseApplication;
import com.velreza.liveradar.weathermap.theme.adapter.ThemeNotificationHolder;
import com.velreza.liveradar.weathermap.ui.details.aqi.QualityAdapter$QualityHolder;

import app.base.BaseViewHolder;

import java.util.ArrayList;

public final class QualityAdapter extends RecyclerView.Adapter {

	public final ArrayList items;
	/**
	 * Starts at 0, so the first row counts as chosen. The notification click handler sets it to
	 * the clicked row and then refreshes every row.
	 */
	public int selectedIndex;

	/**
	 * Never assigned in this adapter.
	 */
	public Object context;

	public final int viewType;

	public QualityAdapter(int i) {
		this.viewType = i;
		this.items = new ArrayList();
		this.selectedIndex = 0;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder,
                                          int position) {
		BaseViewHolder holder2 = (BaseViewHolder) holder;
		switch (this.viewType) {
			case 0:
				holder2.bindItem(position);
				holder2.bindData(position);
				return;
			default:
				// The non-zero mode binds data before the item, the reverse of mode 0.
				holder2.bindData(position);
				holder2.bindItem(position);
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                            int viewType) {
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
				return new ThemeNotificationHolder(this,
				                                                            LayoutInflater.from(
						                                                            parent.getContext
						                                                            ()).inflate(R.layout.item_notification_theme,
				                                                                                parent,
				                                                                                false));
			default:
				// Inflates with the application context rather than the parent's, so these rows
				// take that context instead of the host screen's.
				return new QualityAdapter$QualityHolder(this,
				                                        LayoutInflater.from(BaseApplication
						                                                            .getAppContext())
				                                                      .inflate(R.layout.item_pollutant,
				                                                               parent,
				                                                               false));
		}
	}

	@Override
	public final int getItemCount() {
		// In both modes, the count is the size of items.
		ArrayList arrayList = this.items;
		switch (this.viewType) {
			case 0:
				return arrayList.size();
			default:
				return arrayList.size();
		}
	}

	/** Redraws every row after the items changed. */
	public final void refreshItems() {
		notifyDataSetChanged();
	}
}
