package netcore;

import app.network.request.NetworkRequest;

/**
 * Told when a request's network response has arrived (usable or not), so requests waiting on the
 * same cache key can be served or released.
 */
public interface ResponseNotifier {
    void onResponse(NetworkRequest request, ParsedResult response);

    void onNoResponse(NetworkRequest request);
}
