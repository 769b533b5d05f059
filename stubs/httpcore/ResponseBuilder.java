// Stand-in: renamed OkHttp piece (Response.Builder).
package httpcore;

import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.SSLSession;

public final class ResponseBuilder {
    public HttpRequest request;
    public int code = -1;
    /** Header names are matched in any case. */
    public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public ResponseContent body;
    public SSLSession connectionInfo;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;

    /** An empty builder, as a codec fills it from the response headers. */
    public ResponseBuilder() {
    }

    /** A builder holding everything the given response holds. */
    public ResponseBuilder(HttpResponse response) {
        this.request = response.request;
        this.code = response.code;
        this.headers.putAll(response.headers);
        this.body = response.body;
        this.connectionInfo = response.connectionInfo;
        this.sentRequestAtMillis = response.sentRequestAtMillis;
        this.receivedResponseAtMillis = response.receivedResponseAtMillis;
    }

    public HttpResponse build() {
        if (code < 0) {
            throw new IllegalStateException("code < 0: " + code);
        }
        if (request == null) {
            throw new IllegalStateException("request == null");
        }
        return new HttpResponse(this);
    }
}
