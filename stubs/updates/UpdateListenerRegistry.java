// Stand-in for a piece of Play Core app update (the registry of install-state listeners that its
// broadcast receiver feeds) under the name the app uses.
package updates;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UpdateListenerRegistry {
    /** Told each install state update. */
    public interface StateListener {
        void onStateUpdate(Object state);
    }

    /** Logs formatted messages under one tag. */
    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void log(String format, Object... args) {
            if (Log.isLoggable(tag, Log.INFO)) {
                Log.i(tag, args.length == 0 ? format : String.format(Locale.US, format, args));
            }
        }
    }

    public final Logger logger;
    private final List<StateListener> listeners = new ArrayList<>();

    public UpdateListenerRegistry(String tag) {
        this.logger = new Logger(tag);
    }

    public synchronized void registerListener(StateListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregisterListener(StateListener listener) {
        listeners.remove(listener);
    }

    /** Hands the state to every registered listener, in registration order. */
    public void notifyListeners(Object state) {
        List<StateListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (StateListener listener : copy) {
            listener.onStateUpdate(state);
        }
    }
}
