// Reaches the served CardView's own shadow-padding members (androidx.cardview 1.0.0): its shadow
// bounds, its content padding, and the raw padding its delegate sets past CardView's setPadding.
package androidx.cardview.widget;

import android.graphics.Rect;
import android.util.Log;

import java.lang.reflect.Method;

public final class CardViewAccess {
    private CardViewAccess() {
    }

    public static Rect shadowBounds(CardView view) {
        return view.mShadowBounds;
    }

    public static Rect contentPadding(CardView view) {
        return view.mContentPadding;
    }

    /** View.setPadding on the card itself (CardView's own override ignores padding). */
    public static void setRawPadding(CardView view, int left, int top, int right, int bottom) {
        try {
            Method superSetPadding = CardView.class.getDeclaredMethod("access$001",
                    CardView.class, int.class, int.class, int.class, int.class);
            superSetPadding.setAccessible(true);
            superSetPadding.invoke(null, view, left, top, right, bottom);
        } catch (ReflectiveOperationException e) {
            Log.w("CardViewAccess", "padding not applied", e);
        }
    }
}
