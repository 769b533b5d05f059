package netcore;

import com.android.volley.Cache;

/**
 * A cached response: body, validators, freshness times and headers (Volley's cache entry).
 */
public class CacheEntry extends Cache.Entry {

    public CacheEntry() {
    }

    /** Copies an entry made by Volley's header parser; null stays null. */
    public static CacheEntry from(Cache.Entry source) {
        if (source == null) {
            return null;
        }
        if (source instanceof CacheEntry) {
            return (CacheEntry) source;
        }
        CacheEntry entry = new CacheEntry();
        entry.data = source.data;
        entry.etag = source.etag;
        entry.serverDate = source.serverDate;
        entry.lastModified = source.lastModified;
        entry.ttl = source.ttl;
        entry.softTtl = source.softTtl;
        entry.responseHeaders = source.responseHeaders;
        entry.allResponseHeaders = source.allResponseHeaders;
        return entry;
    }
}
