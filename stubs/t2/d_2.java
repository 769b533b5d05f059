// Stands in for a renamed ButterKnife class: butterknife.internal.Utils (ButterKnife 10.2.3), with
// the shrunk names a = castView, b = findRequiredView (view, who, id). Hands on to Utils.
package t2;

import android.view.View;

import butterknife.internal.Utils;

public final class d_2 {
    private d_2() {
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static View b(View source, String who, int id) {
        return Utils.findRequiredView(source, id, who);
    }
}
