/*
 * Contract for the codec that CallServerInterceptor drives for one exchange: writing headers,
 * flushing and finishing the request, then reading the reported content length and opening the
 * response source. getConnectionStream exposes the connection so callers can stop further
 * exchanges on it.
 */
package app.net.intercept;

import connection.ExchangeCodec;
import connection.ServerConnection;

import httpcore.HttpRequest;
import httpcore.HttpResponse;
import httpcore.ResponseBuilder;

import java.io.IOException;
import java.net.ProtocolException;

import streams.DataSink;
import streams.DataSource;

public interface HttpCodec extends ExchangeCodec {
    void finishRequest();

    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    ServerConnection getConnectionStream();

    void cancel();

    void flushRequest();

    DataSink createRequestBody(HttpRequest request, long contentLength) throws ProtocolException;

    long reportedContentLength(HttpResponse response);

    DataSource openResponseBody(HttpResponse response);

    void writeRequestHeaders(HttpRequest request) throws IOException;
}
