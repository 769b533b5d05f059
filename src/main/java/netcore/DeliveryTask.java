/*
 * Delivers a request's parsed result, or its error, to the request's errorListener and then
 * finishes it. It logs an analytics event only for some failing endpoints. It maps the Volley
 * error type to a fixed user message. A soft-expired cache hit arrives with intermediate set, so
 * the request is left open instead of finished. The follow-up runnable runs last; for that case
 * CacheDispatcher supplies a QueueRequestTask, which puts the request on the network queue for its
 * refresh.
 */
package netcore;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.velreza.liveradar.weathermap.BaseApplication;

import analytics.AnalyticsLogger;
import app.network.request.ApiEndpoint;
import app.network.request.NetworkRequest;

/**
 * Runs on the main thread: gives a request's result to its listener (reportMessage with the
 * body text) or its error (reportError with a readable message), then finishes the request.
 */
public final class DeliveryTask implements Runnable {
    public final NetworkRequest request;
    public final ParsedResult response;
    /**
     * Optional follow-up, run after delivery; it is null when there is none.
     */
    public final Runnable runnable;

    public DeliveryTask(NetworkRequest request, ParsedResult response, Runnable runnable) {
        this.request = request;
        this.response = response;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        NetworkRequest task = this.request;
        // A request canceled meanwhile gets nothing.
        if (task.isCanceled()) {
            task.finish("canceled-at-delivery");
            return;
        }
        // A null error means success. The result is turned into text with String.valueOf, so a
        // null result reaches the listener as the string "null".
        if (response.error == null) {
            task.errorListener.reportMessage(task.apiEndpoint, String.valueOf(response.result));
        } else {
            VolleyError error = response.error;
            ApiEndpoint type = task.apiEndpoint;
            QueueLog.debug("deliverError :: RequestApi :: %s", type);
            QueueLog.debug("deliverError :: %s", error.getMessage());
            // Only these four endpoints log an analytics event on error; any other endpoint is
            // reported to its listener without one.
            if (ApiEndpoint.API_WEATHER_DATA.equals(type)) {
                AnalyticsLogger.logEvent(BaseApplication.getAppContext(), "ERROR_WEATHER_API");
            } else if (ApiEndpoint.API_IP_FIND_LOCATION.equals(type)) {
                AnalyticsLogger.logEvent(BaseApplication.getAppContext(), "ERROR_IP_FIND_LOCATION");
            } else if (ApiEndpoint.API_PLACE_GOOGLE.equals(type)) {
                AnalyticsLogger.logEvent(BaseApplication.getAppContext(), "ERROR_GOOGLE_PLACE_API");
            } else if (ApiEndpoint.API_PLACE_MAP_BOOK.equals(type)) {
                AnalyticsLogger.logEvent(BaseApplication.getAppContext(), "ERROR_MAP_BOX_API");
            }
            String message;
            // The order follows how Volley's error types nest. NoConnectionError is a
            // NetworkError, so it gets the connection message. ClientError is a ServerError, so a
            // 404 gets the server message. TimeoutError matches none of these and falls through to
            // the timeout message.
            if (error instanceof NetworkError || error instanceof AuthFailureError) {
                message = "Cannot connect to Internet...Please check your connection!";
            } else if (error instanceof ServerError) {
                message = "The server could not be found. Please try again after some time!";
            } else if (error instanceof ParseError) {
                message = "Parsing error! Please try again after some time!";
            } else {
                message = "Connection TimeOut! Please check your internet connection.";
            }
            task.errorListener.reportError(type, message);
        }
        // An intermediate (soft-expired cache) result leaves the request open for its refresh.
        if (response.intermediate) {
            task.addMarker("intermediate-response");
        } else {
            task.finish("done");
        }
        // This runs after the finish or marker above, so a refresh queued here sees the request
        // still open. The canceled branch returns earlier, so a canceled request is never put back
        // on a queue.
        if (runnable != null) {
            runnable.run();
        }
    }
}
