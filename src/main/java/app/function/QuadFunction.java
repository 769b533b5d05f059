/*
 * Untyped function contract taking four Object arguments and returning an Object result.
 */
package app.function;

import app.functional.BaseFunction;

public interface QuadFunction extends BaseFunction {
    Object apply(Object value1, Object value2, Object value3, Object value4);
}
