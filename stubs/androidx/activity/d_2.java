// Stand-in for a small multi-role Runnable that the shrinker placed in AndroidX activity's package;
// kind 14 is the Facebook SDK's one-time check of an app's event setup, which needs the Facebook
// backend: here it only logs that the check ran without one.
package androidx.activity;

import android.util.Log;

public final class d_2 implements Runnable {
    public final Object a;
    public final int b;

    public d_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public void run() {
        if (b == 14) {
            Log.d("SessionCheck", "No Facebook backend here; session check for app id " + a + " ends at once.");
        }
    }
}
