// Stand-in: renamed OkHttp/Okio piece (Okio's BufferedSink): a buffer in front of a DataSink.
package streams;

import java.io.IOException;

public final class BufferedOutput implements DataSink {
    private final DataSink sink;
    private final byte[] buffer = new byte[8192];
    private int size;
    private boolean closed;

    public BufferedOutput(DataSink sink) {
        this.sink = sink;
    }

    @Override
    public void write(byte[] data, int offset, int count) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        while (count > 0) {
            if (size == buffer.length) {
                emit();
            }
            int n = Math.min(count, buffer.length - size);
            System.arraycopy(data, offset, buffer, size, n);
            size += n;
            offset += n;
            count -= n;
        }
    }

    private void emit() throws IOException {
        if (size > 0) {
            sink.write(buffer, 0, size);
            size = 0;
        }
    }

    /**
     * Unlike Okio's RealBufferedSink, which throws IllegalStateException("closed") on a flush
     * after close, this stub has no closed check and calls flush on the already closed sink.
     */
    @Override
    public void flush() throws IOException {
        emit();
        sink.flush();
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        try {
            emit();
        } finally {
            closed = true;
            sink.close();
        }
    }
}
