package resource;

import android.graphics.drawable.Drawable;

/** A decoded drawable held for reuse. */
public class DrawableResource {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        if (drawable == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.drawable = drawable;
    }

    /** A fresh copy when the drawable has a constant state, so callers can change it freely. */
    public Drawable get() {
        Drawable.ConstantState state = drawable.getConstantState();
        return state == null ? drawable : state.newDrawable();
    }
}
