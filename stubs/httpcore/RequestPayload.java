// Stand-in: renamed OkHttp piece (RequestBody): what a request sends after its headers.
package httpcore;

import java.io.IOException;

import streams.BufferedOutput;

public abstract class RequestPayload {
    /** The number of bytes writeTo writes, or -1 if not known. */
    public long contentLength() throws IOException {
        return -1L;
    }

    /** Whether the body keeps being written while the response is read. */
    public boolean isDuplex() {
        return false;
    }

    public abstract void writeTo(BufferedOutput sink) throws IOException;
}
