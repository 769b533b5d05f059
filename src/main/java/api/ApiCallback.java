package api;

import app.network.request.ApiEndpoint;
import app.network.request.RequestErrorListener;

/**
 * A request listener that takes a response as onSuccess and a failure as onError, both tagged with
 * the endpoint.
 */
public interface ApiCallback extends RequestErrorListener {
    void onSuccess(ApiEndpoint endpoint, String json);

    void onError(ApiEndpoint endpoint, String json);

    @Override
    default void reportMessage(ApiEndpoint endpoint, String message) {
        onSuccess(endpoint, message);
    }

    @Override
    default void reportError(ApiEndpoint endpoint, String message) {
        onError(endpoint, message);
    }
}
