// Stand-in: renamed OkHttp/Okio piece (Okio's BufferedSource): a buffer in front of a DataSource.
package streams;

import java.io.IOException;

public final class BufferedInput implements DataSource {
    private final DataSource source;
    private final byte[] buffer = new byte[8192];
    private int position;
    private int limit;
    private boolean closed;

    public BufferedInput(DataSource source) {
        this.source = source;
    }

    @Override
    public int read(byte[] data, int offset, int count) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (count == 0) {
            return 0;
        }
        if (position == limit) {
            int n = source.read(buffer, 0, buffer.length);
            if (n == -1) {
                return -1;
            }
            position = 0;
            limit = n;
        }
        int n = Math.min(count, limit - position);
        System.arraycopy(buffer, position, data, offset, n);
        position += n;
        return n;
    }

    @Override
    public void close() throws IOException {
        if (!closed) {
            closed = true;
            source.close();
        }
    }
}
