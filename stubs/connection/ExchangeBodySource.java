// Stand-in: renamed OkHttp piece (Exchange.ResponseBodySource): reads a response body and tells
// the exchange's call when it is done, holding the body to its Content-Length.
package connection;

import com.google.firebase.messaging.t_2;

import java.io.IOException;
import java.net.ProtocolException;

import streams.DataSource;

public final class ExchangeBodySource implements DataSource {
    private final t_2 exchange;
    private final DataSource delegate;
    private final long contentLength;
    private long bytesReceived;
    private boolean completed;
    private boolean closed;

    /** contentLength is -1 when not known. */
    public ExchangeBodySource(t_2 exchange, DataSource delegate, long contentLength) {
        this.exchange = exchange;
        this.delegate = delegate;
        this.contentLength = contentLength;
        if (contentLength == 0L) {
            complete(null);
        }
    }

    @Override
    public int read(byte[] data, int offset, int count) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        int read;
        try {
            // OkHttp reports a response-body-start event to the listener on the first read, but no
            // event listener is told anything here.
            read = delegate.read(data, offset, count);
        } catch (IOException e) {
            throw complete(e);
        }
        if (read == -1) {
            complete(null);
            return -1;
        }
        long received = bytesReceived + read;
        if (contentLength != -1L && received > contentLength) {
            throw complete(new ProtocolException("expected " + contentLength + " bytes but received " + received));
        }
        bytesReceived = received;
        if (received == contentLength) {
            complete(null);
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        try {
            delegate.close();
        } catch (IOException e) {
            throw complete(e);
        }
        complete(null);
    }

    private IOException complete(IOException e) {
        if (completed) {
            return e;
        }
        completed = true;
        if (e != null) {
            exchange.i(e);
        }
        // Unlike OkHttp, this sends no response-body end or failure event and only updates the
        // call's open-body bookkeeping.
        return exchange.b.messageDone(exchange, false, true, e);
    }
}
