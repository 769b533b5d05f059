/* Stand-in for Firebase (com.google.firebase): nothing is sent anywhere; analytics keeps what it is given in memory, remote config answers its defaults, messaging has no token. */
package com.google.firebase.encoders.proto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a field's protobuf settings; the app's encoder carries the tag and encoding itself. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Protobuf {
}
