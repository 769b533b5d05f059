package app.radar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.maps.home.adapter.RadarAdapter$RadarHolder;
import com.velreza.liveradar.weathermap.ui.mylocation.adapter.MyLocationRowHolder;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Adapter whose behavior is fixed by a mode given at construction, not by per-row view types. Mode
 * 0 makes layer rows held by RadarAdapter$RadarHolder; any other mode makes location rows held by
 * MyLocationRowHolder. Every row gets bindItem, then bindData. The row count is the size of the
 * untyped items list, which holders and click listeners read back by position through the adapter
 * reference they receive.
 */
public final class RadarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items = new ArrayList<>();
    /**
     * Every switch below reads this field, never the viewType argument RecyclerView passes.
     */
    public final int viewType;

    public Serializable selectedItems = new ArrayList<>();

    public Context context;
    public Object titleText;
    public Object listener;

    public RadarListAdapter(int viewType) {
        this.viewType = viewType;
        // Mode 1 leaves selectedItems an empty list and titleText null. Every other mode, 0
        // included, turns selectedItems into an empty string and titleText into an empty string.
        switch (viewType) {
            case 1:

                break;

            default:
                selectedItems = "";
                titleText = "";
                break;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:

                return createHolder(parent);

            default:
                return createHolder(parent);
        }
    }

    public final BaseViewHolder createHolder(@NonNull ViewGroup parent) {
        switch (viewType) {
            case 0:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storm_layer, parent, false);
                return new RadarAdapter$RadarHolder(this, view1);

            default:
                // context is assigned only in non-zero modes and only when a holder is created, so
                // it stays null in mode 0 and until the first row is made.
                context = parent.getContext();
                return new MyLocationRowHolder(this,LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_location, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                // The cast holds because createHolder only returns BaseViewHolder subclasses.
                BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
                switch (viewType) {
                    case 0:
                        baseViewHolder.bindItem(position);
                        baseViewHolder.bindData(position);
                        break;
                    default:
                        baseViewHolder.bindItem(position);
                        baseViewHolder.bindData(position);
                        break;
                }
                break;

            default:
                BaseViewHolder baseViewHolder1 = (BaseViewHolder) holder;
                switch (viewType) {
                    case 0:
                        baseViewHolder1.bindItem(position);
                        baseViewHolder1.bindData(position);
                        break;
                    default:
                        baseViewHolder1.bindItem(position);
                        baseViewHolder1.bindData(position);
                        break;
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        switch (viewType) {
            case 0:

                return items.size();
            default:

                return items.size();

        }

    }


}
