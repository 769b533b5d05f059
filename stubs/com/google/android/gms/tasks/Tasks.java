/* Stand-in for Google Play services Tasks (com.google.android.gms.tasks): a small working task with the members the code calls; obfuscated short names used by the code hand on to the public ones. */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds and awaits tasks much as Play services Tasks does, except that await has no main-thread
 * check here and will block that thread, where the library throws IllegalStateException.
 */
public final class Tasks {
    private Tasks() {}

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.trySetResult(result);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        Task<T> task = new Task<>();
        task.trySetException(e);
        return task;
    }

    public static <T> Task<T> forCanceled() {
        Task<T> task = new Task<>();
        task.trySetCanceled();
        return task;
    }

    public static <T> Task<T> call(Executor executor, final Callable<T> callable) {
        final Task<T> task = new Task<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.trySetResult(callable.call());
                } catch (Exception e) {
                    task.trySetException(e);
                }
            }
        });
        return task;
    }

    /** Completes with the list of the given tasks once every one has completed, whatever the outcome. */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        return whenAllComplete(tasks == null ? new ArrayList<Task<?>>() : Arrays.asList(tasks));
    }

    public static Task<List<Task<?>>> whenAllComplete(Collection<? extends Task<?>> tasks) {
        final List<Task<?>> list = new ArrayList<>(tasks);
        final Task<List<Task<?>>> all = new Task<>();
        if (list.isEmpty()) {
            all.trySetResult(list);
            return all;
        }
        final AtomicInteger left = new AtomicInteger(list.size());
        for (Task<?> t : list) {
            t.addOnCompleteListener(TaskExecutors.IMMEDIATE, new OnCompleteListener() {
                @Override
                public void onComplete(Task task) {
                    if (left.decrementAndGet() == 0) all.trySetResult(list);
                }
            });
        }
        return all;
    }

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        final CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(TaskExecutors.IMMEDIATE, new OnCompleteListener<T>() {
            @Override
            public void onComplete(Task<T> t) {
                latch.countDown();
            }
        });
        latch.await();
        return resultOf(task);
    }

    public static <T> T await(Task<T> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        final CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(TaskExecutors.IMMEDIATE, new OnCompleteListener<T>() {
            @Override
            public void onComplete(Task<T> t) {
                latch.countDown();
            }
        });
        if (!latch.await(timeout, unit)) throw new TimeoutException("Timed out waiting for Task");
        return resultOf(task);
    }

    private static <T> T resultOf(Task<T> task) throws ExecutionException {
        if (task.isSuccessful()) return task.getResult();
        if (task.isCanceled()) throw new java.util.concurrent.CancellationException("Task is already canceled");
        throw new ExecutionException(task.getException());
    }

    // ---- short names the shrunk callers use ----

    /** call(executor, callable) */
    public static <T> Task<T> c(Callable<T> callable, Executor executor) { return call(executor, callable); }

    /** forException */
    public static <T> Task<T> d(Exception e) { return forException(e); }

    /** forResult */
    public static <T> Task<T> e(T result) { return forResult(result); }

    /** whenAllComplete */
    public static Task<List<Task<?>>> g(Task<?>... tasks) { return whenAllComplete(tasks); }
}
