package scheduler;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The RxJava scheduler that runs work on Android's main thread, through a Handler on the main
 * looper (delays are kept by RxJava, then the work is posted).
 */
public final class MainThreadScheduler {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final Scheduler MAIN = Schedulers.from(MAIN_HANDLER::post);

    private MainThreadScheduler() {
    }

    public static Scheduler get() {
        return MAIN;
    }

    public static Scheduler mainThread() {
        return MAIN;
    }
}
