package sections;

import android.view.VelocityTracker;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u_2;
import androidx.recyclerview.widget.w_2;

import java.util.ArrayList;

import gesture.ItemGestureDetector;

/**
 * Touch helper of the sectioned forecast list, with its state in fields the forecast page sets up
 * itself when it attaches the helper to a list: p the list, y the touch listener added to it, n the
 * rows still animating back, k the callback, u the row being dragged, v the active pointer, r the
 * velocity tracker, x and w the gesture listener and detector, o the touch slop. Rows are never
 * dragged or swiped (the callback allows no movement), so the helper only decorates the list.
 */
public final class SectionTouchHelper extends ItemTouchHelper {
    public RecyclerView p;
    public final u_2 y = new u_2();
    public final ArrayList n = new ArrayList();
    public final SectionManager.SwipeCallback k;
    public Object u;
    public int v = -1;
    public VelocityTracker r;
    public w_2 x;
    public ItemGestureDetector w;
    public int o;

    public SectionTouchHelper(@NonNull SectionManager.SwipeCallback callback) {
        super(callback);
        this.k = callback;
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        // A row leaving the list is never being dragged here, so there is nothing to clean up.
    }
}
