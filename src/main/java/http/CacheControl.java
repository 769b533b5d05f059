package http;

import com.android.volley.Header;

import java.util.List;
import java.util.Locale;

/**
 * The directives of Cache-Control (and Pragma) headers. Unset times are -1.
 */
public final class CacheControl {
    public boolean noCache;
    public boolean noStore;
    /**
     * -1 means the directive was absent or unreadable; seconds never returns a negative count
     * otherwise, so 0 is a real "max-age=0".
     */
    public int maxAgeSeconds = -1;
    public int sMaxAgeSeconds = -1;
    public boolean isPrivate;
    public boolean isPublic;
    public boolean mustRevalidate;
    public int maxStaleSeconds = -1;
    public int minFreshSeconds = -1;
    public boolean onlyIfCached;
    public boolean noTransform;
    public boolean immutable;

    /**
     * Reads every Cache-Control and Pragma header. Example: "public, max-age=600" gives isPublic
     * and maxAgeSeconds 600; "no-store" gives noStore.
     */
    public static CacheControl parse(List<Header> headers) {
        CacheControl result = new CacheControl();
        if (headers == null) {
            return result;
        }
        for (Header header : headers) {
            String name = header.getName();
            if (!"Cache-Control".equalsIgnoreCase(name) && !"Pragma".equalsIgnoreCase(name)) {
                continue;
            }
            String value = header.getValue();
            if (value == null) {
                continue;
            }
            for (String part : value.split(",")) {
                String directive = part.trim();
                if (directive.isEmpty()) {
                    continue;
                }
                String parameter = null;
                int eq = directive.indexOf('=');
                if (eq >= 0) {
                    parameter = directive.substring(eq + 1).trim();
                    // Quotes are removed only as a matching pair, so max-age="600" gives 600,
                    // while a lone quote stays and makes the number unreadable.
                    if (parameter.length() >= 2 && parameter.startsWith("\"") && parameter.endsWith("\"")) {
                        parameter = parameter.substring(1, parameter.length() - 1);
                    }
                    directive = directive.substring(0, eq).trim();
                }
                // Locale.US keeps lower-casing independent of the device language, so "MAX-AGE"
                // always matches "max-age".
                switch (directive.toLowerCase(Locale.US)) {
                    case "no-cache":
                        result.noCache = true;
                        break;
                    case "no-store":
                        result.noStore = true;
                        break;
                    case "max-age":
                        result.maxAgeSeconds = seconds(parameter, -1);
                        break;
                    case "s-maxage":
                        result.sMaxAgeSeconds = seconds(parameter, -1);
                        break;
                    case "private":
                        result.isPrivate = true;
                        break;
                    case "public":
                        result.isPublic = true;
                        break;
                    case "must-revalidate":
                        result.mustRevalidate = true;
                        break;
                    case "max-stale":
                        // Unlike the other numeric directives, a bare "max-stale" (or an
                        // unreadable value) gives Integer.MAX_VALUE rather than -1.
                        result.maxStaleSeconds = seconds(parameter, Integer.MAX_VALUE);
                        break;
                    case "min-fresh":
                        result.minFreshSeconds = seconds(parameter, -1);
                        break;
                    case "only-if-cached":
                        result.onlyIfCached = true;
                        break;
                    case "no-transform":
                        result.noTransform = true;
                        break;
                    case "immutable":
                        result.immutable = true;
                        break;
                    default:
                        break;
                }
            }
        }
        return result;
    }

    /** A number of seconds; a value too large is capped, a missing or bad one gives the default. */
    static int seconds(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            // Parsing as long lets values above the int range be capped instead of failing; a
            // number too long even for long throws and gives the default, as does "1.5".
            long seconds = Long.parseLong(value);
            if (seconds > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            }
            // A negative value is clamped to zero: "max-age=-5" gives 0, not the -1 default.
            return seconds < 0 ? 0 : (int) seconds;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
