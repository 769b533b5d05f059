/* Stand-in for Google Play services instance ID (com.google.android.gms.iid): a listener service that handles the intents given to it; no instance ID is issued here. */
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class zze extends Service {
    public abstract void handleIntent(Intent intent);

    /** Marks the intent's work done. */
    public void a(Intent intent) {}

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
