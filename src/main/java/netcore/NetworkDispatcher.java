/*
 * Runs a worker loop that blocks on a shared request queue and carries each request through fetch,
 * parse, optional cache write and delivery. Several of these threads can share one queue, network,
 * cache and delivery, and the delivery's delivered set is what lets a 304 be recognised as adding
 * nothing. Stopping goes through quit(), which sets the flag before interrupting so the loop can
 * tell a shutdown from a stray interrupt.
 */
package netcore;

import android.os.Process;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import app.network.request.NetworkRequest;

import java.util.concurrent.BlockingQueue;

/**
 * Thread that takes requests from the network queue, fetches them over HTTP (a Volley Network,
 * HttpNetwork), parses the response with the request's parseNetworkResponse, writes it to the
 * cache and posts the result or the error to the main thread.
 */
public final class NetworkDispatcher extends Thread {
    public final BlockingQueue<NetworkRequest> queue;
    public final Network network;
    public final Cache cache;
    public final ResponseDelivery delivery;
    /**
     * Volatile so the loop sees a flag set by another thread as soon as the interrupt wakes it.
     */
    public volatile boolean quit = false;

    public NetworkDispatcher(BlockingQueue<NetworkRequest> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super("request-network-dispatcher");
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    /**
     * The flag must be set before the interrupt; in the other order the woken thread could see
     * quit still false, log and go back to waiting.
     */
    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        // Background priority keeps network work from competing with the UI thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            try {
                // take() blocks until a request arrives, and it is where the quit interrupt lands.
                processRequest(queue.take());
            } catch (InterruptedException e) {
                if (quit) {
                    // Restores the interrupt status that catching the exception cleared, so it is
                    // still visible after run returns.
                    Thread.currentThread().interrupt();
                    return;
                }
                QueueLog.error("Ignoring spurious interrupt of NetworkDispatcher thread; use quit() to terminate it");
            }
        }
    }

    /**
     * The cancel and 304 paths end with finish and notifyComplete, and both error paths post an
     * error and call notifyComplete; the success path marks, posts and delivers the response
     * instead.
     */
    public void processRequest(NetworkRequest request) {
        try {
            request.addMarker("network-queue-take");
            if (request.isCanceled()) {
                request.finish("network-discard-cancelled");
                request.notifyComplete();
                return;
            }
            // The adapter gives Volley's network the request's method, URL, retry policy and cache
            // entry.
            NetworkResponse networkResponse = network.performRequest(new VolleyRequestAdapter(request));
            request.addMarker("network-http-complete");
            // A 304 for a request whose cached copy was already delivered adds nothing new.
            if (networkResponse.notModified && delivery.hasDelivered(request)) {
                request.finish("not-modified");
                request.notifyComplete();
                return;
            }
            // RawResponse.from returns the response unchanged when it already is a RawResponse.
            ParsedResult response = request.parseNetworkResponse(RawResponse.from(networkResponse));
            request.addMarker("network-parse-complete");
            // Nothing is written when the request opts out or the parse gave no entry, as with an
            // error result, whose cacheEntry is null.
            if (request.shouldCache && response.cacheEntry != null) {
                cache.put(request.getCacheKey(), response.cacheEntry);
                request.addMarker("network-cache-written");
            }
            // Marked before posting, so a later 304 for this request takes the not-modified branch
            // above.
            delivery.markDelivered(request);
            delivery.postResponse(request, response);
            request.deliverResponse(response);
        } catch (VolleyError volleyError) {
            delivery.postError(request, volleyError);
            request.notifyComplete();
        } catch (Exception e) {
            QueueLog.error(e, "Unhandled exception %s", e.toString());
            VolleyError volleyError = new VolleyError(e);
            delivery.postError(request, volleyError);
            request.notifyComplete();
        }
    }
}
