// Stand-in for a piece of the Kotlin type checker (kotlin-reflect internals) that the app merged in;
// only the shape its callers use.
package mh;

import ci.KotlinTypeMarker;

/** The type of an integer literal before its kind is fixed. */
public interface IntegerLiteralType extends KotlinTypeMarker {
}
