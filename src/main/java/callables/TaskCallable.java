package callables;

import java.util.concurrent.Callable;

import app.data.holder.GenericWrapper;
import crash.ReportController;

/**
 * Kind 4: once the user's choice about crash reports is known, sends the cached reports when it is
 * granted, then marks the pending reports handled. The result is the choice itself.
 */
public final class TaskCallable implements Callable<Object> {
    public final GenericWrapper owner;
    public final int kind;
    public final Boolean granted;

    public TaskCallable(GenericWrapper owner, int kind, Boolean granted) {
        this.owner = owner;
        this.kind = kind;
        this.granted = granted;
    }

    @Override
    public Object call() {
        if (kind != 4) {
            throw new IllegalStateException("No task for kind " + kind);
        }
        ReportController controller = (ReportController) owner.second;
        if (Boolean.TRUE.equals(granted)) {
            controller.reportSender.send(null, null);
        }
        controller.completion.trySetResult(null);
        return granted;
    }
}
