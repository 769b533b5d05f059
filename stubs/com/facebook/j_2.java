/* Stand-in for the Facebook SDK (com.facebook), as the shrunk code names its pieces: the SDK is never initialised here, so every feature reports disabled, no Graph request is sent and nothing is logged remotely. */
package com.facebook;

import org.json.JSONObject;

/** GraphRequest factory. */
public final class j_2 {
    private j_2() {}

    /** newPostRequest */
    public static x_2 B(Object accessToken, String path, JSONObject graphObject, Object callback) {
        x_2 request = new x_2(accessToken, path, null, c0_2.POST, callback);
        request.graphObject = graphObject;
        return request;
    }
}
