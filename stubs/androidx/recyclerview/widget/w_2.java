// Stands in for ItemTouchHelper's renamed ItemTouchHelperGestureListener (recyclerview 1.2.1):
// the gesture listener of a touch helper; a says whether it still reacts to long presses.
package androidx.recyclerview.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class w_2 extends GestureDetector.SimpleOnGestureListener {
    public final ItemTouchHelper helper;
    public boolean a = true;

    public w_2(ItemTouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }
}
