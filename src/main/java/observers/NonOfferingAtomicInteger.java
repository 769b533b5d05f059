/*
 * Base for queue types that also carry an AtomicInteger; offer always throws
 * UnsupportedOperationException, so callers must not enqueue through it.
 */
package observers;

import java.util.concurrent.atomic.AtomicInteger;

import queue.SimpleQueue;

public abstract class NonOfferingAtomicInteger extends AtomicInteger implements SimpleQueue
{
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(final Object o) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
