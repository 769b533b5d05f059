package http;

import com.android.volley.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * An HTTP response as the cache rules see it: status code and headers.
 */
public final class HttpResponse {
    public final int code;
    public final List<Header> headers;
    private CacheControl cacheControl;

    public HttpResponse(int code, List<Header> headers) {
        this.code = code;
        this.headers = headers != null ? headers : new ArrayList<>();
    }

    /** The last value of the named header (case ignored), or null. */
    public String header(String name) {
        String value = null;
        for (Header header : headers) {
            if (header.getName().equalsIgnoreCase(name)) {
                value = header.getValue();
            }
        }
        return value;
    }

    /** The response's Cache-Control directives, parsed once. */
    public CacheControl cacheControl() {
        CacheControl result = cacheControl;
        if (result == null) {
            result = CacheControl.parse(headers);
            cacheControl = result;
        }
        return result;
    }
}
