package netcore;

import com.android.volley.VolleyError;

/**
 * Outcome of parsing a response: the result with its cache entry, or an error. An intermediate
 * result is a soft-expired cache hit delivered while a refresh is fetched.
 */
public final class ParsedResult {
    public final Object result;
    public final CacheEntry cacheEntry;
    public final VolleyError error;
    public boolean intermediate = false;

    public ParsedResult(Object result, CacheEntry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public ParsedResult(VolleyError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
