package insets;

import androidx.core.graphics.Insets;

/** Converts platform insets to their AndroidX form. */
public final class InsetsBounds {
    private InsetsBounds() {
    }

    public static Insets toCompat(android.graphics.Insets insets) {
        return Insets.toCompatInsets(insets);
    }
}
