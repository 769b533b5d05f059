/*
 * Wraps another adapter so that JSON null maps to Java null in both directions, and only non-null
 * data reaches the delegate.
 */
package app.json;

import jsonbase.JsonToken;
import jsonbase.JsonValueAdapter;
import jsonbase.JsonValueReader;
import jsonbase.JsonValueWriter;

public final class NullSafeJsonAdapter extends JsonValueAdapter {
    public final JsonValueAdapter delegate;

    public NullSafeJsonAdapter(JsonValueAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object fromJson(JsonValueReader reader) {
        if (reader.peek() != JsonToken.NULL) {
            return this.delegate.fromJson(reader);
        }
        // The null token must be consumed here, or the reader would stay on it and the next read
        // would see it again.
        reader.nextNull();
        return null;
    }

    @Override
    public void toJson(JsonValueWriter writer, Object value) {
        if (value == null) {
            writer.nullValue();
        } else {
            this.delegate.toJson(writer, value);
        }
    }

    @Override
    public String toString() {
        return this.delegate + ".nullSafe()";
    }
}
