// Stand-in: renamed OkHttp/Okio piece (Okio's Source): where bytes are read from.
package streams;

import java.io.Closeable;
import java.io.IOException;

public interface DataSource extends Closeable {
    /** Reads up to count bytes into data at offset; the number read, or -1 at the end. */
    int read(byte[] data, int offset, int count) throws IOException;
}
