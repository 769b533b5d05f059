/*
 * Holds one HandlerScheduler bound to the main looper, created when the class loads.
 */
package app.rx.scheduler;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadSchedulers {
    public static final HandlerScheduler mainThreadScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
