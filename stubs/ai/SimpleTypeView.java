// Stand-in for a piece of the Kotlin type checker (kotlin-reflect internals) that the app merged in;
// only the shape its callers use.
package ai;

import ci.SimpleType;

public interface SimpleTypeView extends SimpleType {
}
