// Stand-in for a piece of Google Play services Tasks (the completion listener queued on a task).
package callbacks;

import com.google.android.gms.tasks.Task;

public interface Callback {
    void onComplete(Task<?> task);
}
