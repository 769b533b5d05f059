// Stand-in: renamed OkHttp/Okio piece (Okio's Sink): where bytes are written to.
package streams;

import java.io.Closeable;
import java.io.IOException;

public interface DataSink extends Closeable {
    void write(byte[] data, int offset, int count) throws IOException;

    void flush() throws IOException;
}
