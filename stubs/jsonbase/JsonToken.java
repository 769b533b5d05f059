// Stands in for Moshi's com.squareup.moshi.JsonReader.Token under its shrunk name
// jsonbase.JsonToken: the kinds of JSON token, in Moshi's order.
package jsonbase;

import com.squareup.moshi.JsonReader;

public enum JsonToken {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT;

    /** The token for Moshi's token of the same name. */
    public static JsonToken of(JsonReader.Token token) {
        return valueOf(token.name());
    }
}
