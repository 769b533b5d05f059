/*
 * RecyclerView adapter that inflates item_zenbeno_day rows into ZenbeNoAdapter$ZenbeNoHolder
 * holders, passing itself to each holder. Rows are bound by position through BaseViewHolder's
 * bindItem and then bindData. The row count is the size of items. The unit and mode fields are
 * public state that nothing here reads.
 */
package app.zenbeno;


import com.velreza.liveradar.weathermap.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;

import com.velreza.liveradar.weathermap.ui.details.wind.ZenbeNoAdapter$ZenbeNoHolder;

import java.util.ArrayList;

/**
 * Adapter for wind detail rows. The context field must be set before the first row is created,
 * because inflation in onCreateViewHolder uses it.
 */
public final class ZenbeNoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items;
    public Context context;
    public String windUnit;
    public int speedUnitIndex;
    public int directionMode;

    public ZenbeNoAdapter() {
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast requires every created holder to be a BaseViewHolder. bindItem runs before
        // bindData for the same position.
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        holder.bindItem(i);
        holder.bindData(i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // attachToRoot false lets RecyclerView add the row itself while the parent's layout params
        // still shape it.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_zenbeno_day, recyclerView, false);
        return 
                new ZenbeNoAdapter$ZenbeNoHolder(this, inflate);
    }
}
