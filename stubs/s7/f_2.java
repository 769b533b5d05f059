/* Stand-in for the Google Maps SDK map-fragment internals, as renamed in the shrunk code (s7.g_2 = delegate holder, s7.f_2 = lifecycle delegate, s7.a_2 = map-ready callback wrapper): they hand the blank map of the com.google.android.gms.maps stand-in to its callbacks. */
package s7;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.gms.dynamic.LifecycleDelegate;

/** The lifecycle delegate of a created map fragment; b is its map delegate. */
public final class f_2 implements LifecycleDelegate {
    public final h_2 b = new h_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout blank = new FrameLayout(inflater.getContext());
        blank.setBackgroundColor(Color.rgb(170, 211, 223));
        return blank;
    }

    @Override
    public void onResume() {}

    @Override
    public void onPause() {}

    @Override
    public void onDestroyView() {}

    @Override
    public void onDestroy() {}
}
