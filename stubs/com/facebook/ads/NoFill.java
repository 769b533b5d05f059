/* Stand-in for Meta Audience Network (com.facebook.ads): no ad is ever served; every load reports a no-fill error to its listener. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Reports the no-fill error to a listener on the main thread. */
final class NoFill {
    private NoFill() {}

    static void report(final Ad ad, final AdListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() { listener.onError(ad, AdError.NO_FILL); }
        });
    }
}
