// Library piece: renamed Facebook SDK internals reached only from com.core.adslib.sdk.MultiTaskHandler
// (background tasks of the app-events features). The kind picks the task; none does work here,
// as no Facebook SDK runs in this app, so each only records that it ran.
package t2;

import java.util.concurrent.atomic.AtomicInteger;

public final class a_2 implements Runnable {
    public static final AtomicInteger runs = new AtomicInteger();
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        runs.incrementAndGet();
    }
}
