/* Stand-in for the Google Maps SDK (com.google.android.gms.maps): no map tiles are drawn; a blank map keeps the markers, shapes, camera and listeners the code gives it, in memory. */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;

/** A view showing the blank map. */
public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(new IGoogleMapDelegate());

    public MapView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(170, 211, 223));
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(170, 211, 223));
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(170, 211, 223));
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() { callback.onMapReady(map); }
        });
    }

    /** The lifecycle helper (shrunk b_4): its a is the delegate once created, here never. */
    public final s7.g_2 b_4 = new s7.g_2();

    /** getMapAsync, shrunk. */
    public void a(OnMapReadyCallback callback) { getMapAsync(callback); }

    /** onCreate, shrunk. */
    public void a(Bundle savedInstanceState) { onCreate(savedInstanceState); }

    /** onResume, shrunk. */
    public void h() { onResume(); }

    public void onCreate(Bundle savedInstanceState) {}
    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroy() {}
    public void onLowMemory() {}
    public void onSaveInstanceState(Bundle outState) {}
}
