/* Stand-in for Firebase (com.google.firebase): nothing is sent anywhere; analytics keeps what it is given in memory, remote config answers its defaults, messaging has no token. */
package com.google.firebase.remoteconfig;

/** The remote-config component factory: the component is the defaults-only FirebaseRemoteConfig. */
public final class RemoteConfigRegistrar {
    private RemoteConfigRegistrar() {}

    public static Object a(Object dependency, Object componentContainer) { return FirebaseRemoteConfig.getInstance(); }
}
