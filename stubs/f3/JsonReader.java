// Stand-in for the JSON reader of an animation library that the app merged in (Lottie's
// parser.moshi.JsonReader); it hands on to Gson's streaming reader.
package f3;

import java.io.Reader;

/** Reads a JSON document token by token. */
public class JsonReader extends com.google.gson.stream.JsonReader {
    public JsonReader(Reader in) {
        super(in);
    }
}
