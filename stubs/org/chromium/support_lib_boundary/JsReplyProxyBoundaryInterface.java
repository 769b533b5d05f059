/* Stand-in for the AndroidX WebKit boundary interfaces (org.chromium.support_lib_boundary): the reply proxy a WebView hands to a JavaScript message listener. */
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface {
    void postMessage(String message);
}
