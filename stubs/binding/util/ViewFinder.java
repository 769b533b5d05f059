// Stands in for a renamed ButterKnife class: butterknife.internal.Utils (ButterKnife 10.2.3),
// findRequiredViewAsType and findOptionalViewAsType. Hands on to Utils.
package binding.util;

import android.view.View;

import butterknife.internal.Utils;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T> T findRequiredView(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
