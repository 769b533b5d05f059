package app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder base; RadarListAdapter calls bindItem, then bindData, for each bound position.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    protected BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindItem(int position);

    public abstract void bindData(int position);

}
