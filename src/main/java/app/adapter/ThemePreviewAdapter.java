/*
 * A RecyclerView adapter with two modes chosen by the constructor. The no-argument constructor
 * gives mode 0, where rows inflate item_widget_theme into a ThemeWidgetHolder. The two-argument
 * constructor gives mode 1, which keeps a PreviewModel in data and inflates item_preview_location
 * into a PreviewAdapter$PreviewHolder. In both modes the row count is the size of items, and each
 * holder is given the adapter itself. Binding calls bindItem and then bindData with the position.
 * Callers fill items and then call refreshItems.
 */
package app.adapter;


import com.velreza.liveradar.weathermap.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velreza.liveradar.weathermap.theme.adapter.ThemeWidgetHolder;
import com.velreza.liveradar.weathermap.ui.previews.PreviewAdapter$PreviewHolder;

import app.base.BaseViewHolder;
import app.preview.PreviewModel;

import java.util.ArrayList;

public final class ThemePreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The row source in both modes; getItemCount returns its size, so an empty list shows no rows.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    /** 0 shows theme widgets, 1 shows previews. */
    public final int mode;

    /**
     * In mode 1 this holds the PreviewModel from the constructor; in mode 0 it stays null.
     */
    public Object data;

    /**
     * Set by the mode 1 constructor; in mode 0 it is null until the first createViewHolder call
     * takes it from the parent view group.
     */
    public Context context;

    public ThemePreviewAdapter(Context context2, PreviewModel previewModel) {
        this.mode = 1;
        this.data = previewModel;
        this.context = context2;
    }

    public ThemePreviewAdapter() {
        this.mode = 0;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Both modes use the same cast and calls, so the holder must be a BaseViewHolder, as every
        // holder made by createViewHolder is; bindItem always runs before bindData.
        int i2 = this.mode;
        switch (i2) {
            case 0:
                BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
                switch (i2) {
                    case 0:
                        baseViewHolder.bindItem(i);
                        baseViewHolder.bindData(i);
                        return;
                    default:
                        baseViewHolder.bindItem(i);
                        baseViewHolder.bindData(i);
                        return;
                }
            default:
                BaseViewHolder baseViewHolder2 = (BaseViewHolder) holder;
                switch (i2) {
                    case 0:
                        baseViewHolder2.bindItem(i);
                        baseViewHolder2.bindData(i);
                        return;
                    default:
                        baseViewHolder2.bindItem(i);
                        baseViewHolder2.bindData(i);
                        return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        switch (this.mode) {
            case 0:
                return createViewHolder(recyclerView);
            default:
                return createViewHolder(recyclerView);
        }
    }

    public final BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        switch (this.mode) {
            case 0:
                // Mode 0 takes its context here because the no-argument constructor never sets it.
                this.context = viewGroup.getContext();
                return new ThemeWidgetHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_widget_theme, viewGroup, false));
            default:
                return new PreviewAdapter$PreviewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_preview_location, viewGroup, false));
        }
    }

    /** Redraws every row after the items changed. */
    public final void refreshItems() {
        // The items list is public and changes do not notify anything on their own, so this must
        // follow each change to the list.
        notifyDataSetChanged();
    }
}
