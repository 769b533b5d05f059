/*
 * Lazily created singleton that owns one RequestPool, built by AnalyticsLogger.createRequestQueue
 * from the application context. addToRequestQueue, and add, which calls it, set the timeout,
 * record the request in the pool's current set, number it and put it on the cache queue. cancelAll
 * only marks each tracked request canceled. clearCache deletes the pool's FileCache files and
 * resets its in-memory index.
 */
package app.network.request;

import android.content.Context;
import android.text.TextUtils;

import com.velreza.liveradar.weathermap.BaseApplication;

import diskcache.FileCache;

import java.io.File;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import netcore.QueueLog;
import netcore.RequestPool;

import analytics.AnalyticsLogger;

import retry.TimeoutPolicy;

public final class RequestQueueManager {
    public static RequestQueueManager instance;

    public static final Integer DEFAULT_TIMEOUT_MS = 3000;
    public final Context context;
    public RequestPool requestQueue;

    public static RequestQueueManager getInstance() {
        // Created on the first call; later calls return the same object.
        if (RequestQueueManager.instance == null) {
            RequestQueueManager.instance = new RequestQueueManager();
        }
        return RequestQueueManager.instance;
    }

    public RequestQueueManager() {
        this.context = BaseApplication.getAppContext();
        // The field is always null inside the constructor, so a new pool is always built here.
        if (this.requestQueue == null) {
            this.requestQueue = AnalyticsLogger.createRequestQueue(this.context);
        }
        this.requestQueue = this.requestQueue;
    }

    public final void addToRequestQueue(NetworkRequest request) {
        // Requests are only queued when no HTTP proxy is configured.
        if (TextUtils.isEmpty(System.getProperty("http.proxyHost"))) {
            String proxyHostProperty = null;
            if (TextUtils.isEmpty(proxyHostProperty)) {
                // proxyHostProperty is null, so this always runs and replaces the request's 2500
                // ms default with a 3000 ms policy. When a proxy is set, the request is dropped
                // with no callback.
                request.retryPolicy = new TimeoutPolicy(DEFAULT_TIMEOUT_MS);
            }

            if (this.requestQueue == null) {
                this.requestQueue = AnalyticsLogger.createRequestQueue(this.context);
            }
            RequestPool queue = this.requestQueue;

            // This back-reference lets finish and onTimeout reach the pool later.
            request.requestQueue = queue;
            synchronized ((Set) queue.currentRequests) {
                ((Set) queue.currentRequests).add(request);
            }
            // incrementAndGet numbers requests 1, 2, 3 in the order they are added, and
            // NetworkRequest.compareTo relies on that.
            request.sequence = queue.sequenceCounter.incrementAndGet();
            request.addMarker("add-to-queue");
            queue.notifyChanged();
            // shouldCache is final and true in NetworkRequest, so requests always go to the cache
            // queue.
            if (!request.shouldCache) {
                ((PriorityBlockingQueue) queue.networkQueue).add(request);
            } else {
                ((PriorityBlockingQueue) queue.cacheQueue).add(request);
            }
        }
    }

    public final void clearCache() {
        // The cast requires the pool's cache to be a FileCache.
        FileCache cache = (FileCache) this.requestQueue.cache;
        synchronized (cache) {
            // File.listFiles returns null when the directory is missing or can't be read; the
            // delete results are ignored.
            File[] listFiles = cache.directorySource.getDirectory().listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    file.delete();
                }
            }
            cache.entries.clear();
            cache.totalSize = 0;
            QueueLog.debug("Cache cleared.");
        }
    }

    public final void add(NetworkRequest request) {
        addToRequestQueue(request);
    }

    public final void clear() {
        // Cancels queued requests but leaves the disk cache alone; use clearCache for that.
        cancelAll();
    }

    /**
     * Cancels every request still in the queue, so none of them is delivered.
     */
    public final void cancelAll() {
        RequestPool queue = this.requestQueue;
        // Only sets each request's flag; requests stay in the set until their finish call removes
        // them.
        synchronized ((Set) queue.currentRequests) {
            for (Object request : (Set) queue.currentRequests) {
                ((NetworkRequest) request).cancel();
            }
        }
    }
}
