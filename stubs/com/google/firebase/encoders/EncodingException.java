/* Stand-in for Firebase (com.google.firebase): nothing is sent anywhere; analytics keeps what it is given in memory, remote config answers its defaults, messaging has no token. */
package com.google.firebase.encoders;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) { super(message); }

    public EncodingException(String message, Exception cause) { super(message, cause); }
}
