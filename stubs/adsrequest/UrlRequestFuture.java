// Stand-in for Google Mobile Ads' internal future of a URL request; the stand-in loads nothing.
package adsrequest;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class UrlRequestFuture {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object result;

    /** Completes the future with the response, or null when the request failed. */
    public void zza(Object response) {
        result = response;
        done.countDown();
    }

    public Object get(long timeout, TimeUnit unit) throws InterruptedException {
        done.await(timeout, unit);
        return result;
    }
}
