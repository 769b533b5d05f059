// Stand-in for an animation library's value parser interface (Lottie's parser.ValueParser).
package e3;

import f3.JsonReader;
import java.io.IOException;

/** Reads one value from JSON, scaled by the given factor. */
public interface ValueParser {
    Object interpolate(JsonReader reader, float scale) throws IOException;
}
