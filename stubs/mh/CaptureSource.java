// Stand-in for a piece of the Kotlin type checker (kotlin-reflect internals) that the app merged in;
// a small working model of the types its callers ask about.
package mh;

import zh.TypeArgument;

/** Where a capture starts: the projection to capture. */
public interface CaptureSource {
    TypeArgument getProjection();
}
