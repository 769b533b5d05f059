package netcore;

import android.os.Process;

import com.android.volley.Cache;

import app.network.request.NetworkRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

/**
 * Thread that takes requests from the cache queue and serves them from the cache when a fresh
 * entry is there. Misses, expired entries and unparsable entries go on to the network queue; a
 * soft-expired hit is delivered at once and then refreshed from the network. Requests for a key
 * that is already being fetched wait for that response instead of fetching again.
 */
public final class CacheDispatcher extends Thread implements ResponseNotifier {
    public final BlockingQueue<NetworkRequest> cacheQueue;
    public final BlockingQueue<NetworkRequest> networkQueue;
    public final Cache cache;
    public final ResponseDelivery delivery;
    /** Cache key to the requests waiting for the one already sent to the network. */
    public final Map<String, List<NetworkRequest>> waitingRequests = new HashMap<>();
    public volatile boolean quit = false;

    public CacheDispatcher(BlockingQueue<NetworkRequest> cacheQueue, BlockingQueue<NetworkRequest> networkQueue, Cache cache, ResponseDelivery delivery) {
        super("request-cache-dispatcher");
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        QueueLog.debug("start new dispatcher");
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        cache.initialize();
        while (true) {
            try {
                processRequest(cacheQueue.take());
            } catch (InterruptedException e) {
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
                QueueLog.error("Ignoring spurious interrupt of CacheDispatcher thread; use quit() to terminate it");
            }
        }
    }

    public void processRequest(NetworkRequest request) throws InterruptedException {
        request.addMarker("cache-queue-take");
        if (request.isCanceled()) {
            request.finish("cache-discard-canceled");
            return;
        }
        CacheEntry entry = CacheEntry.from(cache.get(request.getCacheKey()));
        if (entry == null) {
            request.addMarker("cache-miss");
            if (!addToWaitingRequests(request)) {
                networkQueue.put(request);
            }
            return;
        }
        if (entry.isExpired()) {
            request.addMarker("cache-hit-expired");
            request.cacheEntry = entry;
            if (!addToWaitingRequests(request)) {
                networkQueue.put(request);
            }
            return;
        }
        request.addMarker("cache-hit");
        ParsedResult response = request.parseNetworkResponse(RawResponse.fromCache(entry));
        request.addMarker("cache-hit-parsed");
        if (!response.isSuccess()) {
            request.addMarker("cache-parsing-failed");
            cache.invalidate(request.getCacheKey(), true);
            request.cacheEntry = null;
            if (!addToWaitingRequests(request)) {
                networkQueue.put(request);
            }
            return;
        }
        if (!entry.refreshNeeded()) {
            delivery.postResponse(request, response);
        } else {
            // Soft-expired: delivered now as an intermediate result, then fetched again.
            request.addMarker("cache-hit-refresh-needed");
            request.cacheEntry = entry;
            response.intermediate = true;
            if (!addToWaitingRequests(request)) {
                delivery.postResponse(request, response, new QueueRequestTask(networkQueue, request));
            } else {
                delivery.postResponse(request, response);
            }
        }
    }

    /**
     * True when a request for the same key is already in flight: this one then waits for its
     * response. Otherwise this request becomes the one in flight and false is returned.
     */
    public synchronized boolean addToWaitingRequests(NetworkRequest request) {
        String cacheKey = request.getCacheKey();
        if (waitingRequests.containsKey(cacheKey)) {
            List<NetworkRequest> stagedRequests = waitingRequests.get(cacheKey);
            if (stagedRequests == null) {
                stagedRequests = new ArrayList<>();
            }
            request.addMarker("waiting-for-response");
            stagedRequests.add(request);
            waitingRequests.put(cacheKey, stagedRequests);
            return true;
        }
        waitingRequests.put(cacheKey, null);
        request.setResponseDelivery(this);
        return false;
    }

    /** The in-flight request got a usable response: every waiting request gets it too. */
    @Override
    public void onResponse(NetworkRequest request, ParsedResult response) {
        if (response.cacheEntry == null || response.cacheEntry.isExpired()) {
            onNoResponse(request);
            return;
        }
        List<NetworkRequest> waiting;
        synchronized (this) {
            waiting = waitingRequests.remove(request.getCacheKey());
        }
        if (waiting != null) {
            for (NetworkRequest waitingRequest : waiting) {
                delivery.postResponse(waitingRequest, response);
            }
        }
    }

    /** No usable response: the next waiting request, if any, goes to the network instead. */
    @Override
    public synchronized void onNoResponse(NetworkRequest request) {
        String cacheKey = request.getCacheKey();
        List<NetworkRequest> waiting = waitingRequests.remove(cacheKey);
        if (waiting != null && !waiting.isEmpty()) {
            NetworkRequest nextInLine = waiting.remove(0);
            waitingRequests.put(cacheKey, waiting);
            nextInLine.setResponseDelivery(this);
            try {
                networkQueue.put(nextInLine);
            } catch (InterruptedException e) {
                QueueLog.error("Couldn't add request to queue. %s", e.toString());
                Thread.currentThread().interrupt();
                quit();
            }
        }
    }

    /** Puts a request on the network queue once its intermediate result has been delivered. */
    public static final class QueueRequestTask implements Runnable {
        public final BlockingQueue<NetworkRequest> networkQueue;
        public final NetworkRequest request;

        public QueueRequestTask(BlockingQueue<NetworkRequest> networkQueue, NetworkRequest request) {
            this.networkQueue = networkQueue;
            this.request = request;
        }

        @Override
        public void run() {
            try {
                networkQueue.put(request);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
