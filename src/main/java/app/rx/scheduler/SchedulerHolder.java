/*
 * Resolves the main-thread scheduler once, at class initialization, through SchedulerCallable kind
 * 0. A null result is turned into a NullPointerException, and that or any other failure from
 * call() goes through ExceptionUtils.propagate; an exception leaving this static block makes class
 * initialization fail.
 */
package app.rx.scheduler;

import errors.ExceptionUtils;

import reactive.Scheduler;

public abstract class SchedulerHolder {
    public static final Scheduler scheduler;

    static {
        SchedulerCallable callable = new SchedulerCallable(0);
        Scheduler instance;
        try {
            instance = (Scheduler) callable.call();
            if (instance == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable ex) {
            throw ExceptionUtils.propagate(ex);
        }
        scheduler = instance;
    }

    public static Scheduler getScheduler() {
        Scheduler d = scheduler;
        if (d == null) {
            throw new NullPointerException("scheduler == null");
        }
        return d;
    }

}
