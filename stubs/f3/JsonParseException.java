// Stand-in for the parse error of an animation library's JSON reader (Lottie's JsonDataException).
package f3;

import java.io.IOException;

/** Thrown when a JSON document does not have the expected shape. */
public class JsonParseException extends IOException {
    public JsonParseException(String message) {
        super(message);
    }

    public JsonParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
