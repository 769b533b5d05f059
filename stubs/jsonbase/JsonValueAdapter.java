// Stands in for Moshi's com.squareup.moshi.JsonAdapter under its shrunk name
// jsonbase.JsonValueAdapter: reads a value from a JsonValueReader and writes one to a
// JsonValueWriter (the wrappers of Moshi's reader and writer).
package jsonbase;

public abstract class JsonValueAdapter {

    public abstract Object fromJson(JsonValueReader reader);

    public abstract void toJson(JsonValueWriter writer, Object value);
}
