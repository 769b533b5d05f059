/*
 * Turns Volley NetworkResponses and cache entries into this queue's response type, picking the
 * constructor according to whether a full header list is available.
 */
package netcore;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;

import java.util.List;
import java.util.Map;

/**
 * A response as read from the network or the cache: status, body bytes and headers.
 */
public class RawResponse extends NetworkResponse {

    public RawResponse(int statusCode, byte[] data, boolean notModified, long networkTimeMs, List<Header> allHeaders) {
        super(statusCode, data, notModified, networkTimeMs, allHeaders);
    }

    public RawResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified, long networkTimeMs) {
        super(statusCode, data, headers, notModified, networkTimeMs);
    }

    /** A 200 response rebuilt from a cache entry. */
    public static RawResponse fromCache(CacheEntry entry) {
        // Without the full header list it falls back to the name-to-value header map; notModified
        // is false and the network time is 0, because nothing went over the network.
        if (entry.allResponseHeaders == null) {
            return new RawResponse(200, entry.data, entry.responseHeaders, false, 0);
        }
        return new RawResponse(200, entry.data, false, 0, entry.allResponseHeaders);
    }

    public static RawResponse from(NetworkResponse response) {
        // An object that is already a RawResponse is returned as it is, without a copy.
        if (response instanceof RawResponse) {
            return (RawResponse) response;
        }
        return new RawResponse(response.statusCode, response.data, response.notModified, response.networkTimeMs, response.allHeaders);
    }
}
