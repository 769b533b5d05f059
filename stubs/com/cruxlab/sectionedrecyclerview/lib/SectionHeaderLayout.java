/* Stand-in for com.cruxlab.sectionedrecyclerview's SectionHeaderLayout (an unserved sectioned-list library): a small working layout that shows the current section's header view on top of its RecyclerView. */
package com.cruxlab.sectionedrecyclerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields as the shrunk callers name them: a = the list, b = the controller that decides which
 * header shows (refreshed on every scroll), c = the host the controller puts header views into,
 * d = the scroll listener to add to the list.
 */
public class SectionHeaderLayout extends FrameLayout {
    public RecyclerView a;
    public HeaderController b;
    public final HeaderHost c = new HeaderHost() {
        private View header;

        @Override
        public void setHeaderView(View view) {
            if (header == view) return;
            if (header != null) removeView(header);
            header = view;
            if (view != null) {
                if (view.getParent() instanceof android.view.ViewGroup) {
                    ((android.view.ViewGroup) view.getParent()).removeView(view);
                }
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }

        @Override
        public View getHeaderView() { return header; }

        @Override
        public void removeHeaderView() { setHeaderView(null); }

        @Override
        public void setHeaderTranslationY(float y) {
            if (header != null) header.setTranslationY(y);
        }
    };
    public final RecyclerView.OnScrollListener d = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (b != null) b.refresh();
        }
    };

    public SectionHeaderLayout(Context context) { super(context); }

    public SectionHeaderLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public SectionHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    /** Decides which section header shows for the list's current scroll position. */
    public interface HeaderController {
        void refresh();
    }

    /** Where a controller puts the header view it picked. */
    public interface HeaderHost {
        void setHeaderView(View view);
        View getHeaderView();
        void removeHeaderView();
        void setHeaderTranslationY(float y);
    }
}
