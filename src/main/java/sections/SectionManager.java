/*
 * Flattens a list of DailySection objects into one RecyclerView position range, where each section
 * takes one header position plus its item count. On every view-type and bind call, the adapter
 * turns a flat position into a section and a row through getSectionIndex and getHeaderPosition,
 * which walk the sections from the start each time. addSection grows the list, rebinds the whole
 * adapter and refreshes the header controller when one is set.
 */
package sections;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.details.DetailsActivity;

import java.util.ArrayList;
import java.util.List;

import daily.DailySection;

/**
 * A list made of sections: each DailySection adds a header row followed by its own rows. A tap on
 * an hour opens the hourly details on that hour. Rows are not swiped away: swipeCallback allows no
 * movement.
 */
public final class SectionManager {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * List order is display order, so adding or resizing a section shifts the positions of every
     * section after it.
     */
    public final List<DailySection> sections = new ArrayList<>();
    public final SwipeCallback swipeCallback = new SwipeCallback();
    public final SectionsAdapter adapter = new SectionsAdapter();
    public SectionHeaderController headerController;
    public RecyclerView recyclerView;

    public void addSection(DailySection section) {
        sections.add(section);
        // Rebinds every row, then refreshes the header controller, if set, against the new counts.
        adapter.notifyDataSetChanged();
        if (headerController != null) {
            headerController.refresh();
        }
    }

    /**
     * Each section counts its header plus its rows; sections of 24 and 10 rows give 25 + 11 = 36
     * positions.
     */
    public int getTotalCount() {
        int count = 0;
        for (DailySection section : sections) {
            count += 1 + section.getItemCount();
        }
        return count;
    }

    /** Index of the section that holds the list position, or -1. */
    public int getSectionIndex(int position) {
        // start is section i's first position; with sections of 24 and 10 rows, position 25 fails
        // 25 < 25, start becomes 25, and 25 < 36 returns 1, while 36 or more returns -1.
        int start = 0;
        for (int i = 0; i < sections.size(); i++) {
            int size = 1 + sections.get(i).getItemCount();
            if (position < start + size) {
                return i;
            }
            start += size;
        }
        return -1;
    }

    /** List position of a section's header. */
    public int getHeaderPosition(int sectionIndex) {
        // Sums the sizes of the earlier sections, so section 0's header sits at 0 and section 1
        // after a 24-row section starts at 25.
        int start = 0;
        for (int i = 0; i < sectionIndex; i++) {
            start += 1 + sections.get(i).getItemCount();
        }
        return start;
    }

    public final class SectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            SectionManager.this.recyclerView = recyclerView;
        }

        @Override
        public int getItemViewType(int position) {
            int section = getSectionIndex(position);
            // A position is a header only when it equals the first position of its own section.
            return position == getHeaderPosition(section) ? TYPE_HEADER : TYPE_ITEM;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == TYPE_HEADER ? R.layout.item_forecast_header : R.layout.item_forecast_hour;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            // Both view types share one plain holder; all binding goes through the view passed to
            // the section.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int sectionIndex = getSectionIndex(position);
            DailySection section = sections.get(sectionIndex);
            int header = getHeaderPosition(sectionIndex);
            if (position == header) {
                section.bindHeader(holder.itemView);
                return;
            }
            // The header takes the section's first slot, so position 26 under a header at 25 is
            // row 0.
            int row = position - header - 1;
            section.bindItem(holder.itemView, row);
            // The hour's index in the whole forecast: the rows of the earlier sections come first.
            int hourIndex = row;
            for (int i = 0; i < sectionIndex; i++) {
                hourIndex += sections.get(i).getItemCount();
            }
            // Headers are not counted, so row 0 of section 1 after a 24-row section gives 24.
            final int detailsPosition = hourIndex;
            // The listener is set again on each bind, replacing the one a recycled row carried.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), DetailsActivity.class);
                intent.putExtra("KEY_ADDRESS_NAME", section.address);
                intent.putExtra("KEY_TAG_DETAILS", "KEY_HOURLY_DETAILS");
                intent.putExtra("KEY_POSITION_DETAILS", detailsPosition);
                v.getContext().startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return getTotalCount();
        }
    }

    /** Allows no drag and no swipe; a, called when a row is let go, puts the row back in place. */
    public static final class SwipeCallback extends ItemTouchHelper.SimpleCallback {
        public SwipeCallback() {
            super(0, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        public void a(RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0f);
            viewHolder.itemView.setTranslationY(0f);
            viewHolder.itemView.setAlpha(1f);
        }
    }
}
