/*
 * Wraps a NetworkRequest as a Volley Request so that Volley's Network can run it. Settings are
 * copied once at construction, markers and parsing are forwarded to the wrapped request, and
 * Volley's delivery callbacks become reports to the request's error listener.
 */
package netcore;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.network.request.NetworkRequest;

import java.util.Collections;
import java.util.Map;

/**
 * Presents a NetworkRequest to Volley's network layer: a GET of its URL with its timeout policy
 * and, for conditional requests, its cache entry.
 */
public final class VolleyRequestAdapter extends Request<Object> {
    public final NetworkRequest request;

    public VolleyRequestAdapter(NetworkRequest request) {
        // Volley is given no error listener of its own; errors arrive through the deliverError
        // override below.
        super(request.method, request.url, null);
        this.request = request;
        setRetryPolicy(request.retryPolicy);
        setShouldCache(request.shouldCache);
        // Volley's network uses the cache entry to add conditional headers, which is what makes a
        // 304 reply possible.
        setCacheEntry(request.cacheEntry);
    }

    @Override
    public Map<String, String> getHeaders() {
        // No extra headers are added to the HTTP call.
        return Collections.emptyMap();
    }

    @Override
    public void addMarker(String tag) {
        request.addMarker(tag);
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        // Same parse that NetworkDispatcher uses, converted from ParsedResult into Volley's
        // Response success or error.
        ParsedResult parsed = request.parseNetworkResponse(RawResponse.from(response));
        if (parsed.isSuccess()) {
            return Response.success(parsed.result, parsed.cacheEntry);
        }
        return Response.error(parsed.error);
    }

    @Override
    protected void deliverResponse(Object response) {
        // String.valueOf turns a null response into the text "null" instead of throwing.
        request.errorListener.reportMessage(request.apiEndpoint, String.valueOf(response));
    }

    @Override
    public void deliverError(VolleyError error) {
        request.errorListener.reportError(request.apiEndpoint, String.valueOf(error));
    }
}
