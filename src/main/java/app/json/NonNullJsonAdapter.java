/*
 * Wraps another adapter so that JSON null is rejected in both directions. Reading a null token or
 * writing a null value throws JsonDataException with the current path, and every other value goes
 * to the delegate.
 */
package app.json;

import com.squareup.moshi.JsonDataException;

import jsonbase.JsonToken;
import jsonbase.JsonValueAdapter;
import jsonbase.JsonValueReader;
import jsonbase.JsonValueWriter;

public final class NonNullJsonAdapter extends JsonValueAdapter {
    public final JsonValueAdapter delegate;

    public NonNullJsonAdapter(JsonValueAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object fromJson(JsonValueReader reader) {
        // peek only looks ahead, so the delegate still reads the value from its first token.
        if (reader.peek() != JsonToken.NULL) {
            return this.delegate.fromJson(reader);
        }
        throw new JsonDataException("Unexpected null at " + reader.getPath());
    }

    @Override
    public void toJson(JsonValueWriter writer, Object value) {
        if (value != null) {
            this.delegate.toJson(writer, value);
            return;
        }
        throw new JsonDataException("Unexpected null at " + writer.getPath());
    }

    @Override
    public String toString() {
        return this.delegate + ".nonNull()";
    }
}
