// Stands in for Moshi's com.squareup.moshi.JsonReader under its shrunk name jsonbase.JsonValueReader:
// it hands each call on to the wrapped Moshi reader (an I/O failure surfaces as
// UncheckedIOException, as the shrunk callers declare no IOException).
package jsonbase;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.io.UncheckedIOException;

public class JsonValueReader {

    public final JsonReader reader;

    public JsonValueReader(JsonReader reader) {
        this.reader = reader;
    }

    public JsonToken peek() {
        try {
            return JsonToken.of(reader.peek());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Object nextNull() {
        try {
            return reader.nextNull();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getPath() {
        return reader.getPath();
    }
}
