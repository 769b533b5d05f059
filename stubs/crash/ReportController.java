// Stand-in for Firebase Crashlytics' internal report controller: no reports are kept or sent.
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReportController {
    public final ReportSender reportSender = new ReportSender();
    public final TaskCompletionSource<Object> completion = new TaskCompletionSource<>();
    public final Worker worker = new Worker();
    public boolean prepared;

    /** Readies the controller before cached reports are handled. */
    public static void prepare(ReportController controller) {
        controller.prepared = true;
    }

    /** Sends cached crash reports; the stand-in keeps none, so there is nothing to send. */
    public static final class ReportSender {
        public int sent;

        public void send(Object settings, Executor executor) {
            sent = 0;
        }
    }

    /** Runs submitted work one item at a time, off the caller's thread. */
    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public <T> Task<T> submitTask(Callable<T> callable) {
            TaskCompletionSource<T> source = new TaskCompletionSource<>();
            executor.execute(() -> {
                try {
                    source.setResult(callable.call());
                } catch (Exception e) {
                    source.setException(e);
                }
            });
            return source.getTask();
        }
    }
}
