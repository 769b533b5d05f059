/* Stand-in for Google Play services Tasks (com.google.android.gms.tasks): a small working task with the members the code calls; obfuscated short names used by the code hand on to the public ones. */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** Runs each command on the main looper. */
    public static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable command) {
            // The main looper is looked up on each call, as a test host may set up a new one.
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    /** Runs each command at once on the calling thread. */
    static final Executor IMMEDIATE = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private TaskExecutors() {}
}
