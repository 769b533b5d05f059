// Stand-in for Firebase Remote Config internals (fetch handler, metadata client, realtime client)
// under the short names the app uses. Nothing is fetched here: Remote Config keeps its defaults.
package qa;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;
import java.util.Date;
import java.util.Map;

/**
 * Runs a fetch once the installation id and token are known. There is no backend here, so the
 * fetch fails and Remote Config keeps its defaults.
 */
public class f_2 implements Continuation<Object, Task<Object>> {
    public final h_2 a;
    public final Task<?> b;
    public final Task<?> c;
    public final Date d;
    public final Map<?, ?> e;

    public f_2(h_2 handler, Task<?> idTask, Task<?> tokenTask, Date time, Map<?, ?> customHeaders) {
        this.a = handler;
        this.b = idTask;
        this.c = tokenTask;
        this.d = time;
        this.e = customHeaders;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        if (!b.isSuccessful()) {
            return Tasks.forException(new IOException("Firebase Installations failed to get installation ID for fetch.", b.getException()));
        }
        return Tasks.forException(new IOException("The Remote Config backend is not reachable here."));
    }
}
