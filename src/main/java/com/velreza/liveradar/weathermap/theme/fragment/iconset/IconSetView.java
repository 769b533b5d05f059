/*
 * Shows one icon set as a horizontally scrolling list of items. The constructor stores the item
 * list and inflates the layout. attachToActivity later creates an IconDetailsAdapter, places it in
 * a horizontal RecyclerView and copies the stored list into it, with this view set as the
 * adapter's host.
 */
package com.velreza.liveradar.weathermap.theme.fragment.iconset;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velreza.liveradar.weathermap.R;

import app.base.BaseCustomView;

import java.util.List;

import app.adapter.IconDetailsAdapter;
import adapter.IconDetailsHost;

/**
 * Suppressed because the only constructor takes the item list, so the view cannot be created from
 * XML.
 */
@SuppressLint("ViewConstructor")
public class IconSetView extends BaseCustomView implements IconDetailsHost {
    @BindView(R.id.rv_icon_set)
    RecyclerView rvIconSet;
    public final Context context;
    public final List items;

    public IconSetView(Context context, List items) {
        super(context);
        this.context = context;
        // Must be set before attachToActivity runs, since that method copies these items into the
        // adapter.
        this.items = items;
        inflateLayout();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_view_item_icon_set;
    }

    @Override
    public final void attachToActivity(Context context) {
        super.attachToActivity(context);

        IconDetailsAdapter adapter = new IconDetailsAdapter(0);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvIconSet.setLayoutManager(manager);
        rvIconSet.setItemAnimator(new DefaultItemAnimator());
        rvIconSet.setAdapter(adapter);

        // Clearing before addAll replaces whatever the adapter holds instead of appending to it.
        adapter.items.clear();
        adapter.items.addAll(items);
        // The adapter receives this view through its context field as the IconDetailsHost.
        adapter.context = this;
        adapter.notifyDataSetChanged();
    }

}
