/* Stand-in for Google Play services Tasks (com.google.android.gms.tasks): a small working task with the members the code calls; obfuscated short names used by the code hand on to the public ones. */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A result that completes once, with a value, an exception or a cancellation. Listeners added
 * before completion run when it completes; listeners added after run at once (each on its
 * executor; the main thread when none is given).
 */
public class Task<TResult> {
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public Task() {}

    public boolean isComplete() {
        synchronized (lock) { return complete; }
    }

    public boolean isCanceled() {
        synchronized (lock) { return canceled; }
    }

    public boolean isSuccessful() {
        synchronized (lock) { return complete && !canceled && exception == null; }
    }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            // A cancelled task's getResult throws IllegalStateException in this stub, unlike the
            // Play services Task, which throws CancellationException; getResult(Class) reaches
            // this same line for a cancelled task.
            if (canceled) throw new IllegalStateException("Task was cancelled");
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }
    }

    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            if (exception != null && exceptionType.isInstance(exception)) throw exceptionType.cast(exception);
        }
        return getResult();
    }

    public Exception getException() {
        synchronized (lock) { return exception; }
    }

    // ---- completion (used by TaskCompletionSource and Tasks) ----

    boolean trySetResult(TResult value) {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
        }
        flush();
        return true;
    }

    boolean trySetException(Exception e) {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            exception = e;
        }
        flush();
        return true;
    }

    boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            canceled = true;
        }
        flush();
        return true;
    }

    private void flush() {
        List<Runnable> toRun;
        synchronized (lock) {
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) r.run();
    }

    private void whenDone(Runnable r) {
        synchronized (lock) {
            if (!complete) {
                pending.add(r);
                return;
            }
        }
        r.run();
    }

    // ---- listeners ----

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnSuccessListener(final Executor executor, final OnSuccessListener<? super TResult> listener) {
        whenDone(new Runnable() {
            @Override
            public void run() {
                if (isSuccessful()) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(result);
                        }
                    });
                }
            }
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnFailureListener(final Executor executor, final OnFailureListener listener) {
        whenDone(new Runnable() {
            @Override
            public void run() {
                final Exception e = getException();
                if (e != null) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(e);
                        }
                    });
                }
            }
        });
        return this;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnCompleteListener(final Executor executor, final OnCompleteListener<TResult> listener) {
        final Task<TResult> self = this;
        whenDone(new Runnable() {
            @Override
            public void run() {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        listener.onComplete(self);
                    }
                });
            }
        });
        return this;
    }

    public Task<TResult> addOnCanceledListener(final OnCanceledListener listener) {
        whenDone(new Runnable() {
            @Override
            public void run() {
                if (isCanceled()) {
                    TaskExecutors.MAIN_THREAD.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCanceled();
                        }
                    });
                }
            }
        });
        return this;
    }

    // ---- chaining ----

    public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
        return continueWith(TaskExecutors.MAIN_THREAD, continuation);
    }

    public <R> Task<R> continueWith(final Executor executor, final Continuation<TResult, R> continuation) {
        final Task<R> next = new Task<>();
        final Task<TResult> self = this;
        whenDone(new Runnable() {
            @Override
            public void run() {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            next.trySetResult(continuation.then(self));
                        } catch (Exception e) {
                            // Any exception from then, including a RuntimeExecutionException
                            // thrown by calling getResult on a failed task, becomes the next
                            // task's exception as it is. The Play services continueWith instead
                            // unwraps a RuntimeExecutionException and sets its cause.
                            next.trySetException(e);
                        }
                    }
                });
            }
        });
        return next;
    }

    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        return continueWithTask(TaskExecutors.MAIN_THREAD, continuation);
    }

    public <R> Task<R> continueWithTask(final Executor executor, final Continuation<TResult, Task<R>> continuation) {
        final Task<R> next = new Task<>();
        final Task<TResult> self = this;
        whenDone(new Runnable() {
            @Override
            public void run() {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Task<R> inner = continuation.then(self);
                            if (inner == null) {
                                next.trySetException(new NullPointerException("Continuation returned null"));
                            } else {
                                inner.forwardTo(next);
                            }
                        } catch (Exception e) {
                            next.trySetException(e);
                        }
                    }
                });
            }
        });
        return next;
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation) {
        return onSuccessTask(TaskExecutors.MAIN_THREAD, continuation);
    }

    public <R> Task<R> onSuccessTask(final Executor executor, final SuccessContinuation<TResult, R> continuation) {
        final Task<R> next = new Task<>();
        whenDone(new Runnable() {
            @Override
            public void run() {
                if (isCanceled()) {
                    next.trySetCanceled();
                    return;
                }
                final Exception e = getException();
                if (e != null) {
                    next.trySetException(e);
                    return;
                }
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Task<R> inner = continuation.then(result);
                            if (inner == null) {
                                next.trySetException(new NullPointerException("Continuation returned null"));
                            } else {
                                inner.forwardTo(next);
                            }
                        } catch (Exception ex) {
                            next.trySetException(ex);
                        }
                    }
                });
            }
        });
        return next;
    }

    void forwardTo(final Task<TResult> target) {
        whenDone(new Runnable() {
            @Override
            public void run() {
                if (isCanceled()) target.trySetCanceled();
                else if (getException() != null) target.trySetException(getException());
                else target.trySetResult(result);
            }
        });
    }

    // ---- short names the shrunk callers use ----

    /** isSuccessful */
    public boolean n() { return isSuccessful(); }

    /** getException */
    public Exception i() { return getException(); }

    /** getResult */
    public TResult j() { return getResult(); }

    /** continueWithTask(executor, continuation) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Task h(Executor executor, Continuation continuation) { return continueWithTask(executor, continuation); }

    /** addOnSuccessListener(listener) */
    public Task<TResult> d(OnSuccessListener<? super TResult> listener) { return addOnSuccessListener(listener); }
}
