/* Stand-in for Google Play services base (com.google.android.gms.common): no Play services here; a client never connects to a service, and these types carry only what the code reads. */
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

/**
 * A result that is set once. Fields as the shrunk callers read them: a = lock, b = handler that
 * delivers (callback, result) pairs sent as message 1, e = waiting callback, h = consumed.
 */
public class BasePendingResult<R extends Result> {
    public final Object a = new Object();
    public final Handler b;
    public ResultCallback<R> e;
    public boolean h;
    private R result;
    private boolean canceled;

    public BasePendingResult(Looper looper) {
        this.b = new Handler(looper) {
            @Override
            @SuppressWarnings("unchecked")
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    Pair<ResultCallback<R>, R> pair = (Pair<ResultCallback<R>, R>) msg.obj;
                    pair.first.a(pair.second);
                }
            }
        };
    }

    /** isCanceled */
    public boolean d() {
        synchronized (a) { return canceled; }
    }

    /** isReady */
    public boolean e() {
        synchronized (a) { return result != null; }
    }

    /** takes the result, marking it consumed */
    public R g() {
        synchronized (a) {
            h = true;
            return result;
        }
    }

    /** setResult: delivers to a waiting callback, if any. */
    public void setResult(R value) {
        ResultCallback<R> callback;
        synchronized (a) {
            if (result != null || canceled) return;
            result = value;
            callback = e;
            e = null;
            if (callback != null) h = true;
        }
        if (callback != null) {
            b.sendMessage(b.obtainMessage(1, new Pair<>(callback, value)));
        }
    }

    public void cancel() {
        synchronized (a) { canceled = true; }
    }
}
