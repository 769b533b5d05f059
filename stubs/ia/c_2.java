// Stand-in for Firebase Installations (the installation id and auth token) under the short name
// the app uses: a random id kept for the process, and a token made from it.
package ia;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class c_2 {
    private final String id = UUID.randomUUID().toString();

    /** The installation id. */
    public Task<String> d() {
        return Tasks.forResult(id);
    }

    /** The installation auth token. */
    public Task<String> e() {
        return Tasks.forResult("local-" + id);
    }
}
