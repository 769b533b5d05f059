/*
 * Callback for reporting messages and errors against an ApiEndpoint.
 */
package app.network.request;

public interface RequestErrorListener {
    void reportMessage(ApiEndpoint endpoint, String message);

    void reportError(ApiEndpoint endpoint, String message);
}
