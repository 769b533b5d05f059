package com.facebook.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import app.data.holder.GenericWrapper;

/**
 * The computing step of a value computed once off the main thread (GenericWrapper kind 8, which
 * holds the value in first and a latch in second). Kind 0: runs the callable, stores its result in
 * the holder and opens the latch, even when the callable fails, so waiting readers are released.
 */
public final class d0_2 implements Callable<Object> {
    public final GenericWrapper holder;
    public final int kind;
    public final Callable<?> callable;

    public d0_2(GenericWrapper holder, int kind, Callable<?> callable) {
        this.holder = holder;
        this.kind = kind;
        this.callable = callable;
    }

    @Override
    public Object call() throws Exception {
        try {
            holder.first = callable.call();
            return holder.first;
        } finally {
            ((CountDownLatch) holder.second).countDown();
        }
    }
}
