/* Stand-in for Google Play services base (com.google.android.gms.common): no Play services here; a client never connects to a service, and these types carry only what the code reads. */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

/** A callback tied to a host fragment's lifecycle: d = onCreate, h = onStart, f = onResume, i = onStop, e = onDestroy. */
public class LifecycleCallback {
    public void d(Bundle savedInstanceState) {}
    public void h() {}
    public void f() {}
    public void i() {}
    public void e() {}
}
