package helpers;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The presenters of the open screens. A screen registers its presenter when it builds it; the
 * registry holds them weakly, so a presenter leaves it with its screen.
 */
public final class PresenterRegistry {

    private static final PresenterRegistry INSTANCE = new PresenterRegistry();

    private final Set<Object> presenters = Collections.newSetFromMap(new WeakHashMap<>());

    private PresenterRegistry() {
    }

    public static PresenterRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object presenter) {
        if (presenter != null) {
            presenters.add(presenter);
        }
    }
}
