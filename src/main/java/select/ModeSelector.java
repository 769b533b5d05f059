package select;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One of the shared event sources in SharedInstances. Presenters add themselves to listeners
 * while they are registered; the kind tells the sources apart.
 */
public final class ModeSelector {
    public final int kind;
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public ModeSelector(int kind) {
        this.kind = kind;
    }
}
