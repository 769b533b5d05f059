package scheduler;

import app.rx.scheduler.MainThreadSchedulers;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * The RxJava scheduler that runs work on Android's main thread: the app's Handler scheduler on
 * the main looper (delays are posted to the looper as delayed messages).
 */
public final class MainThreadScheduler {
    private MainThreadScheduler() {
    }

    public static Scheduler get() {
        return MainThreadSchedulers.mainThreadScheduler;
    }

    public static Scheduler mainThread() {
        return MainThreadSchedulers.mainThreadScheduler;
    }
}
