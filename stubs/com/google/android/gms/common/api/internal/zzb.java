/* Stand-in for Google Play services base (com.google.android.gms.common): no Play services here; a client never connects to a service, and these types carry only what the code reads. */
package com.google.android.gms.common.api.internal;

import android.app.Fragment;
import android.os.Bundle;

/** The lifecycle host fragment: b = lifecycle state reached (0 none .. 5 destroyed), c = saved state. */
public class zzb extends Fragment {
    public int b;
    public Bundle c;
}
