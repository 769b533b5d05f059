/*
 * Collects disposables so they can be released together. add stores them in a list created on
 * first use, remove and removeAndDispose take them out, and dispose marks the container disposed
 * once and disposes everything it held. The volatile flag is checked without a lock as a fast path
 * and checked again inside synchronized(this) before any change, so concurrent calls cannot
 * interleave a change with disposal.
 */
package app.disposable;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import analytics.AnalyticsLogger;
import app.collection.DisposableList;
import app.exception.ExceptionHelper;

public final class CompositeDisposable implements Disposable, DisposableContainer {

    public DisposableList disposables;

    public volatile boolean disposed;

    @Override
    public final void dispose() {
        if (!this.disposed) {
            DisposableList objects = null;
            synchronized (this) {
                if (!this.disposed) {
                    this.disposed = true;
                    objects = this.disposables;
                    // The list is detached under the lock, but its items are disposed after the
                    // lock is released, so their dispose calls do not hold this object's monitor.
                    this.disposables = null;
                } else {
                    return;
                }
            }
            if (objects != null) {
                Object[] tmp = objects.items;

                List<Throwable> exception = null;

                for (Object tmpObject : tmp) {
                    // The instanceof check skips any slot that is not a Disposable, null included.
                    if (tmpObject instanceof Disposable) {
                        try {
                            ((Disposable) tmpObject).dispose();
                        } catch (Throwable e) {
                            // Each failure is logged and collected so the remaining items are
                            // still disposed; one failure is rethrown through ExceptionHelper, and
                            // two or more are thrown together as one CompositeException.
                            AnalyticsLogger.logError(e);
                            if (exception == null) {
                                exception = new ArrayList<>();
                            }

                            exception.add(e);
                        }
                    }
                }

                if (exception != null) {
                    if (exception.size() == 1) {
                        throw ExceptionHelper.wrapOrThrow(exception.get(0));
                    }

                    throw new CompositeException(exception);
                }
            }

        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        boolean result;
        if (this.disposed) {
            result = false;
        } else {
            synchronized (this) {
                if (this.disposed) {
                    result = false;
                } else {
                    DisposableList list = this.disposables;
                    // A null list means nothing was ever added, so removal reports false.
                    result = list != null && list.remove(disposable);
                }
            }
        }
        return result;
    }

    @Override
    public final boolean removeAndDispose(Disposable disposable) {
        // Disposes only when this container actually held the item; an item that is not found is
        // left untouched.
        if (this.remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final boolean add(Disposable disposable) {
        boolean result;
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    DisposableList list = this.disposables;
                    if (list == null) {
                        list = new DisposableList(1);
                        this.disposables = list;
                    }

                    list.add(disposable);
                    return true;
                }

                result = false;
            }
        } else {
            result = false;
        }
        // Disposables added after disposal are disposed right away
        disposable.dispose();
        return result;
    }
}
