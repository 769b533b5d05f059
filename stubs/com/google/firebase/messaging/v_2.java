/* Stand-in for Firebase (com.google.firebase): nothing is sent anywhere; analytics keeps what it is given in memory, remote config answers its defaults, messaging has no token. */
package com.google.firebase.messaging;

/** The background token-sync task (renamed); c = its messaging instance. */
public final class v_2 implements Runnable {
    public final FirebaseMessaging c;
    public final long d;

    public v_2(FirebaseMessaging messaging, long delaySeconds) {
        this.c = messaging;
        this.d = delaySeconds;
    }

    /** True when the device has a connected network (checked before a sync is started). */
    @SuppressWarnings("deprecation")
    public boolean a() {
        android.net.ConnectivityManager cm =
                (android.net.ConnectivityManager) c.b.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** No token service here: the sync ends with nothing to do. */
    @Override
    public void run() {}
}
