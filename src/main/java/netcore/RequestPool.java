package netcore;

import com.android.volley.Cache;
import com.android.volley.Network;

import app.network.request.NetworkRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The request queue: requests wait in the cache queue (or the network queue when they skip the
 * cache); one cache dispatcher and a pool of network dispatchers take them from there, and
 * responses reach the main thread through the delivery.
 */
public final class RequestPool {
    public static final int DEFAULT_NETWORK_THREAD_POOL_SIZE = 4;

    public final AtomicInteger sequenceCounter = new AtomicInteger();
    /** Every request added and not yet finished. */
    public final Set<NetworkRequest> currentRequests = new HashSet<>();
    public final PriorityBlockingQueue<NetworkRequest> cacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<NetworkRequest> networkQueue = new PriorityBlockingQueue<>();
    /** Told about finished requests. Nothing registers here. */
    public final List<Object> finishedListeners = new ArrayList<>();

    public final Cache cache;
    public final Network network;
    public final ResponseDelivery delivery;
    public final NetworkDispatcher[] dispatchers;
    public CacheDispatcher cacheDispatcher;

    public RequestPool(Cache cache, Network network, int threadPoolSize, ResponseDelivery delivery) {
        this.cache = cache;
        this.network = network;
        this.dispatchers = new NetworkDispatcher[threadPoolSize];
        this.delivery = delivery;
    }

    public RequestPool(Cache cache, Network network) {
        this(cache, network, DEFAULT_NETWORK_THREAD_POOL_SIZE, new ResponseDelivery());
    }

    /** Stops any running dispatchers, then starts the cache dispatcher and the network ones. */
    public void start() {
        stop();
        cacheDispatcher = new CacheDispatcher(cacheQueue, networkQueue, cache, delivery);
        cacheDispatcher.start();
        for (int i = 0; i < dispatchers.length; i++) {
            NetworkDispatcher networkDispatcher = new NetworkDispatcher(networkQueue, network, cache, delivery);
            dispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }
    }

    public void stop() {
        if (cacheDispatcher != null) {
            cacheDispatcher.quit();
        }
        for (NetworkDispatcher dispatcher : dispatchers) {
            if (dispatcher != null) {
                dispatcher.quit();
            }
        }
    }

    /** Wakes anyone waiting on this pool after a request was added, timed out or finished. */
    public void notifyChanged() {
        synchronized (this) {
            notifyAll();
        }
    }
}
