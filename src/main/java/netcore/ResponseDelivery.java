/*
 * Hands parsed results and errors from dispatcher threads to one Handler, by default the main
 * looper's, and remembers which requests already had a network response. NetworkDispatcher marks a
 * request before posting its response and checks that mark when a 304 arrives.
 */
package netcore;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.VolleyError;

import app.network.request.NetworkRequest;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Posts parsed responses and errors to the main thread, where a DeliveryTask hands them to the
 * request's listener.
 */
public final class ResponseDelivery {
    /**
     * The thread behind this handler is where every DeliveryTask runs.
     */
    public final Handler handler;
    /** Requests that have had a network response delivered. */
    public final Set<NetworkRequest> delivered = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<NetworkRequest, Boolean>()));

    /**
     * The default posts to the main looper.
     */
    public ResponseDelivery() {
        this(new Handler(Looper.getMainLooper()));
    }

    public ResponseDelivery(Handler handler) {
        this.handler = handler;
    }

    public void postResponse(NetworkRequest request, ParsedResult response) {
        postResponse(request, response, null);
    }

    /**
     * The marker is added on the calling dispatcher thread before the task is queued; the runnable
     * is carried along in the DeliveryTask.
     */
    public void postResponse(NetworkRequest request, ParsedResult response, Runnable runnable) {
        request.addMarker("post-response");
        handler.post(new DeliveryTask(request, response, runnable));
    }

    public void postError(NetworkRequest request, VolleyError error) {
        request.addMarker("post-error");
        // An error is wrapped in a ParsedResult so that one task type carries both outcomes; its
        // isSuccess is false.
        handler.post(new DeliveryTask(request, new ParsedResult(error), null));
    }

    /**
     * Weak keys let an entry go once nothing else references the request, and the synchronized map
     * lets several dispatcher threads add and check at the same time.
     */
    public void markDelivered(NetworkRequest request) {
        delivered.add(request);
    }

    public boolean hasDelivered(NetworkRequest request) {
        return delivered.contains(request);
    }
}
