/* Stand-in for Firebase (com.google.firebase): nothing is sent anywhere; analytics keeps what it is given in memory, remote config answers its defaults, messaging has no token. */
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) { super(message); }

    public FirebaseException(String message, Throwable cause) { super(message, cause); }
}
