package sections;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cruxlab.sectionedrecyclerview.lib.SectionHeaderLayout;
import com.velreza.liveradar.weathermap.R;

import daily.DailySection;

/**
 * Keeps the header of the section at the top of the list pinned above it: on each refresh the
 * host shows the header of the section the first visible row belongs to, pushed up by the next
 * section's header as that one arrives.
 */
public final class SectionHeaderController implements SectionHeaderLayout.HeaderController {
    public final SectionManager manager;
    public final SectionHeaderLayout.HeaderHost host;
    public View headerView;
    public int shownSection = -1;

    public SectionHeaderController(SectionManager manager, SectionHeaderLayout.HeaderHost host) {
        this.manager = manager;
        this.host = host;
    }

    @Override
    public void refresh() {
        RecyclerView list = manager.recyclerView;
        if (list == null || manager.sections.isEmpty()
                || !(list.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        if (first < 0) {
            first = 0;
        }
        int section = manager.getSectionIndex(first);
        if (section < 0) {
            host.removeHeaderView();
            shownSection = -1;
            return;
        }
        if (headerView == null) {
            headerView = LayoutInflater.from(list.getContext()).inflate(R.layout.item_forecast_header, null);
        }
        if (section != shownSection) {
            DailySection current = manager.sections.get(section);
            current.bindHeader(headerView);
            shownSection = section;
        }
        host.setHeaderView(headerView);
        // The next section's header pushes the pinned one up as it reaches the top.
        float translation = 0f;
        if (section + 1 < manager.sections.size()) {
            int nextHeader = manager.getHeaderPosition(section + 1);
            RecyclerView.ViewHolder next = list.findViewHolderForAdapterPosition(nextHeader);
            if (next != null && headerView.getHeight() > 0) {
                translation = Math.min(0f, next.itemView.getTop() - headerView.getHeight());
            }
        }
        host.setHeaderTranslationY(translation);
    }
}
