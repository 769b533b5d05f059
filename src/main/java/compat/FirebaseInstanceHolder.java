package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour look-up for checked-in _ViewBinding classes (ButterKnife's @BindColor).
 */
public final class FirebaseInstanceHolder {
    private FirebaseInstanceHolder() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
