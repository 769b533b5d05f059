// Stand-in: renamed OkHttp piece (Request): a request's method, headers and body.
package httpcore;

import java.util.Map;
import java.util.TreeMap;

public final class HttpRequest {
    public final String method;
    public final RequestPayload body;
    private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    /** body is null for a request without one. */
    public HttpRequest(String method, Map<String, String> headers, RequestPayload body) {
        this.method = method;
        this.body = body;
        if (headers != null) {
            this.headers.putAll(headers);
        }
    }

    /** The value of the named header (any case), or null. */
    public String header(String name) {
        return headers.get(name);
    }
}
