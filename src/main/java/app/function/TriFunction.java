/*
 * Untyped function contract taking three Object arguments and returning an Object result.
 */
package app.function;

import app.functional.BaseFunction;

public interface TriFunction extends BaseFunction {
    Object apply(Object value1, Object value2, Object value3);
}
