/* Stand-in for the Facebook SDK (com.facebook), as the shrunk code names its pieces: the SDK is never initialised here, so every feature reports disabled, no Graph request is sent and nothing is logged remotely. */
package com.facebook;

import android.os.Bundle;

/** GraphRequest: d() would send it; no request leaves this host. */
public class x_2 {
    public final Object accessToken;
    public final String path;
    public final Bundle parameters;
    public final c0_2 method;
    public final Object callback;
    public org.json.JSONObject graphObject;

    public x_2(Object accessToken, String path, Bundle parameters, c0_2 method, Object callback) {
        this.accessToken = accessToken;
        this.path = path;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.method = method == null ? c0_2.GET : method;
        this.callback = callback;
    }

    /** executeAsync: nothing is sent. */
    public void d() {}

    @Override
    public String toString() { return "{Request:  httpMethod: " + method + ", graphPath: " + path + "}"; }
}
