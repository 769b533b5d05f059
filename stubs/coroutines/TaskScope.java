// Stand-in for kotlinx.coroutines' CoroutineScope (not served here): the scope work is started in.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public interface TaskScope {
    CoroutineContext getCoroutineContext();
}
