// Stands in for a renamed ButterKnife class: butterknife.internal.Utils (ButterKnife 10.2.3), with
// the arguments in the order the checked-in _ViewBinding classes pass them. Hands on to Utils.
package binder;

import android.view.View;

import butterknife.internal.Utils;

public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    /** The view with the given id; throws naming who needed it when it is missing. */
    public static View findRequiredView(View source, String who, int id) {
        return Utils.findRequiredView(source, id, who);
    }

    /** Same as findRequiredView. */
    public static View requireView(View source, String who, int id) {
        return Utils.findRequiredView(source, id, who);
    }

    /** The view with the given id, or null when the layout has none. */
    public static View findView(View source, String who, int id) {
        return source.findViewById(id);
    }

    /** The view as the type the field needs; throws naming the field when it is another type. */
    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
