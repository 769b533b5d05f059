// Stand-in: renamed OkHttp piece (Response): a response's status, headers and body, built by
// ResponseBuilder.
package httpcore;

import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.SSLSession;

public final class HttpResponse {
    public final HttpRequest request;
    public final int code;
    public final ResponseContent body;
    /** The TLS session the response came over; null for plain HTTP. */
    public final SSLSession connectionInfo;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    HttpResponse(ResponseBuilder builder) {
        this.request = builder.request;
        this.code = builder.code;
        this.body = builder.body;
        this.connectionInfo = builder.connectionInfo;
        this.sentRequestAtMillis = builder.sentRequestAtMillis;
        this.receivedResponseAtMillis = builder.receivedResponseAtMillis;
        this.headers.putAll(builder.headers);
    }

    /** The value of the named header (any case), or null. */
    public String header(String name) {
        return headers.get(name);
    }
}
