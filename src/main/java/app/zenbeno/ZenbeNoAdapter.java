package app.zenbeno;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k0_2;
import androidx.recyclerview.widget.l1_2;

import app.base.BaseViewHolder;

import com.velreza.liveradar.weathermap.ui.details.wind.ZenbeNoAdapter$ZenbeNoHolder;

import java.util.ArrayList;

/**
 * Adapter for wind detail rows. The context field must be set before the first row is created,
 * because inflation in g uses it.
 */
public final class ZenbeNoAdapter extends k0_2 {
    public final ArrayList items;
    public Context context;
    public String windUnit;
    public int speedUnitIndex;
    public int directionMode;

    public ZenbeNoAdapter() {
        this.items = new ArrayList();
    }

    @Override
    public final int a() {
        // The row count is always the current size of items.
        return this.items.size();
    }

    @Override
    public final void f(l1_2 viewHolder, int i) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        // Both bind calls receive the adapter position, not an item.
        holder.bindItem(i);
        holder.bindData(i);
    }

    @Override
    public final l1_2 g(RecyclerView recyclerView, int i) {
        // The parent is passed so the row's layout params apply, with attachToRoot false because
        // RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(2131492954, recyclerView, false);
        return 
                new ZenbeNoAdapter$ZenbeNoHolder(this, inflate);
    }
}
