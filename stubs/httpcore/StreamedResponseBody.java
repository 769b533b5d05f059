// Stand-in: renamed OkHttp piece (RealResponseBody): a response body read from the connection.
package httpcore;

import streams.BufferedInput;

public final class StreamedResponseBody extends ResponseContent {
    /** The Content-Type header's value, or null. */
    public final String contentType;
    public final BufferedInput source;
    private final long contentLength;

    public StreamedResponseBody(String contentType, long contentLength, BufferedInput source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }
}
