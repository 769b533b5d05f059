/*
 * Describes one HTTP request as Volley-style classes see it. RequestQueueManager adds it to a
 * RequestPool, which sets requestQueue and a sequence number; compareTo orders requests by that
 * number. parseNetworkResponse turns raw bytes into a ParsedResult, and deliverResponse or
 * notifyComplete hands the outcome to the ResponseNotifier. finish removes the request from the
 * pool's set and closes its event trace on the main thread. The lock field guards the canceled
 * flag and responseDelivery, which other threads read.
 */
package app.network.request;

import app.typing.Logger2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.volley.ParseError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.facebook.internal.p_2;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import netcore.CacheEntry;
import netcore.EventTrace;
import netcore.ListUtils;
import netcore.MarkerTask;
import netcore.ParsedResult;
import netcore.RawResponse;
import netcore.RequestPool;
import netcore.ResponseNotifier;

import retry.TimeoutPolicy;

public final class NetworkRequest implements Comparable {

    /**
     * This is null unless tracing was enabled at construction; addMarker and finish check the same
     * flag before they touch it.
     */
    public final EventTrace eventLog = EventTrace.enabled ? new EventTrace() : null;
    public final Object lock = new Object();
    public ResponseNotifier responseDelivery;
    public RequestPool requestQueue;

    public final String url;
    /**
     * Hash of the URL's host, or 0 when the URL is empty, can't be parsed or has no host;
     * toDebugString prints it in hex.
     */
    public final int urlHash;
    public final boolean shouldCache = true;
    /**
     * Stays null until the queue manager assigns it, so comparing a request that was never queued
     * throws NullPointerException on unboxing.
     */
    public Integer sequence;
    public CacheEntry cacheEntry = null;

    public boolean canceled = false;
    /**
     * Because method is fixed at 0, getCacheKey returns the URL unchanged.
     */
    public final int method = 0;
    public final RequestErrorListener errorListener;
    public final ApiEndpoint apiEndpoint;
    public TimeoutPolicy retryPolicy;


    public NetworkRequest(String url, ApiEndpoint apiEndpoint, RequestErrorListener errorListener) {
        this.url = url;
        // Default 2500 ms policy; RequestQueueManager replaces it with 3000 ms when the request is
        // queued.
        this.retryPolicy = new TimeoutPolicy(2500);
        int i = 0;
        if (!TextUtils.isEmpty(url)) {
            Uri parsedUrl = Uri.parse(url);
            if (parsedUrl != null) {
                String host = parsedUrl.getHost();
                if (host != null) {
                    i = host.hashCode();
                }
            }
        }
        this.urlHash = i;
        Logger2.log("VolleyRequest :: " + url);
        new HashMap<>();
        this.errorListener = errorListener;
        this.apiEndpoint = apiEndpoint;
    }

    public final void addMarker(String tag) {
        if (EventTrace.enabled) {
            this.eventLog.add(Thread.currentThread().getId(), tag);
        }
    }

    public final int compareToPriority(Object obj) {
        NetworkRequest networkRequest = (NetworkRequest) obj;
        // Earlier requests get smaller numbers and sort first, giving FIFO order in the pool's
        // priority queues: sequence 3 against 5 gives -2, so 3 comes out first.
        return this.sequence - networkRequest.sequence;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareToPriority(obj);
    }

    public final void finish(String tag) {
        if (this.requestQueue != null) {
            RequestPool queue = this.requestQueue;
            // Removes the request under the set's own monitor, the same lock RequestQueueManager
            // holds when it adds to or walks this set.
            synchronized ((Set) queue.currentRequests) {
                ((Set) queue.currentRequests).remove(this);
            }
            synchronized ((List) queue.finishedListeners) {
                Iterator it = ((List) queue.finishedListeners).iterator();
                if (it.hasNext()) {
                    p_2.t(it.next());
                    throw null;
                }
            }
            queue.notifyChanged();
        }
        if (EventTrace.enabled) {
            long threadId = Thread.currentThread().getId();
            // Off the main thread, the last marker and trace close are posted to the main looper
            // through MarkerTask, so the event log is completed only on the main thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(new MarkerTask(this, tag, threadId, 0));
            } else {
                this.eventLog.add(threadId, tag);
                this.eventLog.finish(toDebugString());
            }
        }
    }

    public final String getCacheKey() {
        String url = this.url;
        int i = this.method;
        // For example, method 1 would give "1-" plus the URL; with method 0 the URL alone is the
        // key.
        if (i != 0 && i != -1) {
            url = Integer.toString(i) + '-' + url;
        }
        return url;
    }

    public final boolean isCanceled() {
        boolean z;
        synchronized (this.lock) {
            z = this.canceled;
        }
        return z;
    }

    public final void cancel() {
        synchronized (this.lock) {
            this.canceled = true;
        }
    }

    public final void notifyComplete() {
        ResponseNotifier responseDelivery;
        synchronized (this.lock) {
            responseDelivery = this.responseDelivery;
        }
        // The notifier is read under the lock but called outside it, so a slow callback doesn't
        // block cancel or setResponseDelivery.
        if (responseDelivery != null) {
            responseDelivery.onNoResponse(this);
        }
    }

    public final void deliverResponse(ParsedResult response) {
        ResponseNotifier listener;
        synchronized (this.lock) {
            listener = this.responseDelivery;
        }
        if (listener != null) {
            listener.onResponse(this, response);
        }
    }

    public final ParsedResult parseNetworkResponse(RawResponse response) {
        CacheEntry entry;
        ApiEndpoint endpoint = this.apiEndpoint;
        RequestErrorListener errorListener = this.errorListener;
        try {
            // Volley's parseCharset takes the charset from the Content-Type header and falls back
            // to ISO-8859-1 when none is given; the cache entry comes from the same headers.
            String rawResponse = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            entry = CacheEntry.from(HttpHeaderParser.parseCacheHeaders(response));
            return new ParsedResult(rawResponse, entry);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            errorListener.reportMessage(endpoint, "" + new ParseError(e));
            return new ParsedResult(new ParseError(e));
        } catch (JsonSyntaxException e2) {
            e2.printStackTrace();
            errorListener.reportMessage(endpoint, "" + new ParseError(e2));
            return new ParsedResult(new ParseError(e2));
        } catch (Exception e3) {
            e3.printStackTrace();
            errorListener.reportMessage(endpoint, "" + new ParseError(e3));
            return new ParsedResult(new ParseError(e3));
        }
    }

    public final void onTimeout(int i) {
        // Only alerts the pool, and only when this request was queued.
        RequestPool queue = this.requestQueue;
        if (queue != null) {
            queue.notifyChanged();
        }
    }

    public final void setResponseDelivery(ResponseNotifier responseDelivery) {
        synchronized (this.lock) {
            this.responseDelivery = responseDelivery;
        }
    }

    public final String toDebugString() {
        // A host hash of 255, for example, prints as "0xff" next to the URL, followed by the label
        // and the sequence.
        String str = "0x" + Integer.toHexString(this.urlHash);
        StringBuilder sb = new StringBuilder("[ ] ");
        checkNotCanceled();
        p_2.x(sb, this.url, " ", str, " ");
        sb.append(ListUtils.label(2));
        sb.append(" ");
        sb.append(this.sequence);
        return sb.toString();
    }

    public final String toString() {
        return toDebugString();
    }

    public final void checkNotCanceled() {
        synchronized (this.lock) {
        }
    }
}
