// Stands in for ItemTouchHelper's renamed item-touch listener (recyclerview 1.2.1's private
// OnItemTouchListener of ItemTouchHelper). This one lets every touch through to the list: it
// never intercepts, so rows scroll and take clicks as usual.
package androidx.recyclerview.widget;

import android.view.MotionEvent;

public class u_2 implements RecyclerView.OnItemTouchListener {
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
