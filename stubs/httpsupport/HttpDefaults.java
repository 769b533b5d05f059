// Stand-in: renamed OkHttp piece (internal Util): shared constants.
package httpsupport;

import httpcore.ResponseContent;

public final class HttpDefaults {
    /** A body with no bytes. */
    public static final ResponseContent EMPTY_BODY = new ResponseContent() {
        @Override
        public long contentLength() {
            return 0L;
        }
    };

    private HttpDefaults() {
    }
}
