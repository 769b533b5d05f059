// Stand-in: renamed OkHttp piece (ExchangeCodec): the transport calls the exchange makes itself.
package connection;

import httpcore.HttpRequest;
import httpcore.ResponseBuilder;

import java.io.IOException;
import java.net.ProtocolException;

import streams.DataSink;

public interface ExchangeCodec {
    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    ServerConnection getConnectionStream();

    DataSink createRequestBody(HttpRequest request, long contentLength) throws ProtocolException;
}
