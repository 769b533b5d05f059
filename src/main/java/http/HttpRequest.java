package http;

import com.android.volley.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * An HTTP request as the cache rules see it: URL, method and headers. Its parsed Cache-Control
 * is kept once read.
 */
public final class HttpRequest {
    public final String url;
    public final String method;
    public final List<Header> headers;
    public CacheControl lazyCacheControl;

    public HttpRequest(String url, String method, List<Header> headers) {
        this.url = url;
        this.method = method;
        this.headers = headers != null ? headers : new ArrayList<>();
    }
}
