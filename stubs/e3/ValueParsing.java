// Stand-in for an animation library's float parsing (Lottie's FloatParser and JsonUtils.valueFromObject).
package e3;

import com.google.gson.stream.JsonToken;
import f3.JsonParseException;
import f3.JsonReader;
import java.io.IOException;

/** Parses a float value: a number, or the first number of an array. */
public final class ValueParsing {
    private ValueParsing() {
    }

    /** Returns the value read from the reader times scale. */
    public static Float parse(JsonReader reader, float scale) throws IOException {
        JsonToken token = reader.peek();
        float value;
        if (token == JsonToken.NUMBER) {
            value = (float) reader.nextDouble();
        } else if (token == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        } else {
            throw new JsonParseException("Unknown value for token of type " + token);
        }
        return value * scale;
    }
}
