package store;

/**
 * A step run against the open database (or a cursor of it): takes the input, returns the result.
 */
public interface DatabaseFunction {
    Object apply(Object input);
}
