/* Stand-in for Firebase (com.google.firebase): nothing is sent anywhere; analytics keeps what it is given in memory, remote config answers its defaults, messaging has no token. */
package com.google.firebase.messaging;

/** The component factory for this Firebase part; there is no such service here, so the component is an inert marker object. */
public final class FirebaseMessagingRegistrar {
    private FirebaseMessagingRegistrar() {}

    public static Object a(Object componentContainer) { return new Object() {
        @Override
        public String toString() { return "FirebaseMessagingRegistrar component (stand-in)"; }
    }; }
}
