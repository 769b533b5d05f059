package app.tasks

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

/**
 * The app-side handle on a WebView JavaScript reply proxy (as AndroidX WebKit's JsReplyProxy):
 * messages posted here go back to the page that sent the original message.
 */
class JsReplyProxyAdapter(@JvmField val boundary: JsReplyProxyBoundaryInterface) {
    fun postMessage(message: String) {
        boundary.postMessage(message)
    }
}
