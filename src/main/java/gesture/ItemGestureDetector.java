package gesture;

import android.content.Context;
import android.view.GestureDetector;

/**
 * Gesture detector of a list's touch helper: long presses and flings on the rows go to the
 * helper's gesture listener. The kind only says which helper made it.
 */
public final class ItemGestureDetector extends GestureDetector {
    public final int kind;

    public ItemGestureDetector(Context context, GestureDetector.OnGestureListener listener, int kind) {
        super(context, listener);
        this.kind = kind;
    }
}
