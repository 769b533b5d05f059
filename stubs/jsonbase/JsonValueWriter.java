// Stands in for Moshi's com.squareup.moshi.JsonWriter under its shrunk name jsonbase.JsonValueWriter:
// it hands each call on to the wrapped Moshi writer (an I/O failure surfaces as
// UncheckedIOException, as the shrunk callers declare no IOException).
package jsonbase;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;

public class JsonValueWriter {

    public final JsonWriter writer;

    public JsonValueWriter(JsonWriter writer) {
        this.writer = writer;
    }

    public JsonValueWriter nullValue() {
        try {
            writer.nullValue();
            return this;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getPath() {
        return writer.getPath();
    }
}
