/*
 * Performs one request over HttpURLConnection, retrying in a loop until it returns a
 * NetworkResponse or throws a VolleyError. Each attempt rewrites the URL through ApiHost, adds
 * conditional headers built from the attached cache entry, then the request's own headers, and
 * sets the method and body. It then reads the status, headers and body. Any failure is sorted by
 * status code into a retry through the request's RetryPolicy or a typed Volley error. A 304 reuses
 * the cached body and merges the cached headers under the fresh ones.
 */
package netcore;

import android.os.SystemClock;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.ClientError;
import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Fetches a request over HTTP with HttpURLConnection: a GET (or the request's method) with the
 * request's headers and timeout, made conditional (If-None-Match / If-Modified-Since) when a cache
 * entry is attached. A 304 is answered from that entry. Timeouts and (when the request allows)
 * server errors are retried as the request's retry policy says. Used instead of Volley's
 * BasicNetwork/HurlStack, whose classes also pull in the legacy Apache HTTP types.
 */
public final class HttpNetwork implements Network {
    /**
     * Measured from before the first attempt, so time spent on retries counts toward being logged
     * as slow.
     */
    private static final int SLOW_REQUEST_THRESHOLD_MS = 3000;

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        // This is taken once, outside the loop, so every network time reported covers all
        // attempts, not only the last one.
        long requestStart = SystemClock.elapsedRealtime();
        // Each pass is one attempt. It ends by returning, by throwing, or, when attemptRetry
        // allows another try, by looping with a new connection.
        while (true) {
            // These are reset for each attempt so the catch blocks see only this attempt's values.
            // A statusCode of 0 means no response code was read.
            HttpURLConnection connection = null;
            List<Header> responseHeaders = Collections.emptyList();
            int statusCode = 0;
            byte[] body = null;
            try {
                // A typed place name may put spaces in the URL; they go as %20, as Android's stack sends them.
                URL url = new URL(ApiHost.rewrite(request.getUrl()).replace(" ", "%20"));
                connection = (HttpURLConnection) url.openConnection();
                connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
                int timeoutMs = request.getTimeoutMs();
                connection.setConnectTimeout(timeoutMs);
                connection.setReadTimeout(timeoutMs);
                // The platform's HTTP cache is off; freshness is handled by Volley's cache and the
                // conditional headers below.
                connection.setUseCaches(false);
                connection.setDoInput(true);
                // Conditional headers are set first, so a header of the same name from the request
                // itself replaces them.
                for (Map.Entry<String, String> header : cacheHeaders(request.getCacheEntry()).entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                // This must come before getResponseCode, which is where the request is actually
                // sent.
                setMethodAndBody(connection, request);

                statusCode = connection.getResponseCode();
                // Here statusCode stays -1, not 0, so the catch below treats it as a response and
                // ends with NetworkError and a null body.
                if (statusCode == -1) {
                    throw new IOException("Could not retrieve response code from HttpUrlConnection.");
                }
                responseHeaders = readHeaders(connection);

                // With no entry attached, a 304 returns a null body. Otherwise the cached body
                // comes back with notModified set to true.
                if (statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                    long networkTimeMs = SystemClock.elapsedRealtime() - requestStart;
                    Cache.Entry entry = request.getCacheEntry();
                    if (entry == null) {
                        return new NetworkResponse(statusCode, null, true, networkTimeMs, responseHeaders);
                    }
                    return new NetworkResponse(statusCode, entry.data, true, networkTimeMs, combineHeaders(responseHeaders, entry));
                }

                // The body is read before the status check, so a 4xx or 5xx response still carries
                // its body into the error built in the catch.
                body = hasBody(request.getMethod(), statusCode) ? readBody(connection, statusCode) : new byte[0];
                long requestLifetime = SystemClock.elapsedRealtime() - requestStart;
                if (requestLifetime > SLOW_REQUEST_THRESHOLD_MS) {
                    QueueLog.debug("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                            request, requestLifetime, body.length, statusCode, request.getRetryPolicy().getCurrentRetryCount());
                }
                // Every non-2xx code, including a 3xx other than 304 when redirects are not
                // followed, goes to the IOException handler, which picks the error type by code.
                if (statusCode < 200 || statusCode > 299) {
                    throw new IOException("Unexpected response code " + statusCode + " for " + request.getUrl());
                }
                return new NetworkResponse(statusCode, body, false, SystemClock.elapsedRealtime() - requestStart, responseHeaders);
            } catch (SocketTimeoutException e) {
                // If attemptRetry returns, the finally block disconnects and the loop tries again;
                // otherwise its error escapes.
                attemptRetry("socket", request, new TimeoutError());
            } catch (MalformedURLException e) {
                // A malformed URL cannot succeed on retry, so it escapes as an unchecked exception
                // rather than a VolleyError.
                throw new RuntimeException("Bad URL " + request.getUrl(), e);
            } catch (IOException e) {
                // A status of 0 means the failure came before any response code, so it is treated
                // as a connection error. It is retried only if the request opts in.
                if (statusCode == 0) {
                    if (request.shouldRetryConnectionErrors()) {
                        attemptRetry("connection", request, new NoConnectionError(e));
                        continue;
                    }
                    throw new NoConnectionError(e);
                }
                NetworkResponse networkResponse = new NetworkResponse(statusCode, body, false,
                        SystemClock.elapsedRealtime() - requestStart, responseHeaders);
                // For example, 401 and 403 always go through the retry policy, and a 404 throws
                // ClientError at once. A 503 retries only when shouldRetryServerErrors is true. A
                // 302 or the -1 case ends as NetworkError.
                if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    attemptRetry("auth", request, new AuthFailureError(networkResponse));
                } else if (statusCode >= 400 && statusCode <= 499) {
                    throw new ClientError(networkResponse);
                } else if (statusCode >= 500 && statusCode <= 599 && request.shouldRetryServerErrors()) {
                    attemptRetry("server", request, new ServerError(networkResponse));
                } else if (statusCode >= 500 && statusCode <= 599) {
                    throw new ServerError(networkResponse);
                } else {
                    throw new NetworkError(networkResponse);
                }
            } finally {
                // This runs on every exit, including before a retry, so each attempt releases its
                // connection before the next one opens.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    /** Retries when the policy allows (it raises the timeout), else throws the error. */
    private static void attemptRetry(String logPrefix, Request<?> request, VolleyError exception) throws VolleyError {
        RetryPolicy retryPolicy = request.getRetryPolicy();
        // The timeout is read before retry(), which may raise it, so both markers record the
        // timeout the failed attempt used.
        int oldTimeout = request.getTimeoutMs();
        try {
            retryPolicy.retry(exception);
        } catch (VolleyError e) {
            request.addMarker(String.format("%s-timeout-giveup [timeout=%s]", logPrefix, oldTimeout));
            throw e;
        }
        request.addMarker(String.format("%s-retry [timeout=%s]", logPrefix, oldTimeout));
    }

    private static void setMethodAndBody(HttpURLConnection connection, Request<?> request) throws IOException, AuthFailureError {
        // Methods that send no body return early; only POST and PUT fall through to the body step
        // below.
        switch (request.getMethod()) {
            // The legacy GET-or-POST method is always sent here as a plain GET with no body.
            case Request.Method.DEPRECATED_GET_OR_POST:
            case Request.Method.GET:
                connection.setRequestMethod("GET");
                return;
            case Request.Method.DELETE:
                connection.setRequestMethod("DELETE");
                return;
            case Request.Method.HEAD:
                connection.setRequestMethod("HEAD");
                return;
            case Request.Method.OPTIONS:
                connection.setRequestMethod("OPTIONS");
                return;
            case Request.Method.TRACE:
                connection.setRequestMethod("TRACE");
                return;
            case Request.Method.POST:
                connection.setRequestMethod("POST");
                break;
            case Request.Method.PUT:
                connection.setRequestMethod("PUT");
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
        byte[] body = request.getBody();
        // A null body sends neither Content-Type nor output. setDoOutput must be called before
        // getOutputStream.
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty(HttpHeaderParser.HEADER_CONTENT_TYPE, request.getBodyContentType());
            connection.getOutputStream().write(body);
        }
    }

    /**
     * No body is read for HEAD, 1xx, 204 or 304 responses, since HTTP lets none of them carry one.
     */
    private static boolean hasBody(int method, int statusCode) {
        return method != Request.Method.HEAD
                && !(100 <= statusCode && statusCode < 200)
                && statusCode != HttpURLConnection.HTTP_NO_CONTENT
                && statusCode != HttpURLConnection.HTTP_NOT_MODIFIED;
    }

    private static byte[] readBody(HttpURLConnection connection, int statusCode) throws IOException {
        InputStream in;
        // getInputStream throws for error status codes, so the error stream is read instead. If
        // either gives null, the body is empty.
        try {
            in = connection.getInputStream();
        } catch (IOException e) {
            in = connection.getErrorStream();
        }
        if (in == null) {
            return new byte[0];
        }
        // The stream is closed by try-with-resources and copied in 4096-byte chunks until read
        // returns -1.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        }
    }

    private static List<Header> readHeaders(HttpURLConnection connection) {
        List<Header> headers = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            // HttpURLConnection lists the status line under a null key, so it is skipped. Repeated
            // header names become one Header per value.
            if (entry.getKey() == null) {
                continue;
            }
            for (String value : entry.getValue()) {
                headers.add(new Header(entry.getKey(), value));
            }
        }
        return headers;
    }

    /** If-None-Match and If-Modified-Since for a cached entry. */
    private static Map<String, String> cacheHeaders(Cache.Entry entry) {
        // Case-insensitive, matching how HTTP compares header names.
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (entry == null) {
            return headers;
        }
        if (entry.etag != null) {
            headers.put("If-None-Match", entry.etag);
        }
        // A lastModified of 0 or less sends no If-Modified-Since.
        if (entry.lastModified > 0) {
            headers.put("If-Modified-Since", formatDate(entry.lastModified));
        }
        return headers;
    }

    private static String formatDate(long epochMillis) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        // Locale.US and GMT fix the day names, month names and zone used in HTTP dates.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        return format.format(new java.util.Date(epochMillis));
    }

    /** The 304's headers, plus the cached ones it did not repeat. */
    private static List<Header> combineHeaders(List<Header> responseHeaders, Cache.Entry entry) {
        // Names sent with the 304 take priority. allResponseHeaders is preferred because it keeps
        // repeated headers; the single-valued map is the fallback.
        List<Header> combined = new ArrayList<>(responseHeaders);
        java.util.Set<String> names = new java.util.TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (Header header : responseHeaders) {
            names.add(header.getName());
        }
        if (entry.allResponseHeaders != null) {
            for (Header header : entry.allResponseHeaders) {
                if (!names.contains(header.getName())) {
                    combined.add(header);
                }
            }
        } else if (entry.responseHeaders != null) {
            for (Map.Entry<String, String> header : entry.responseHeaders.entrySet()) {
                if (!names.contains(header.getKey())) {
                    combined.add(new Header(header.getKey(), header.getValue()));
                }
            }
        }
        return combined;
    }
}
