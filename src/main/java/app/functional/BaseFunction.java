package app.functional;

/** Marker of the app's untyped function objects (TriFunction, QuadFunction, ...), whatever their arity. */
public interface BaseFunction {
}
