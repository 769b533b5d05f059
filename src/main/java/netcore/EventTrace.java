package netcore;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Timed markers of one request's life ("add-to-queue", "cache-hit", "done", ...). Used only when
 * {@link #enabled}; finish logs the whole trace once with the time between markers.
 */
public final class EventTrace {
    public static final boolean enabled = QueueLog.DEBUG;

    /** A request slower than this is logged even in release. */
    private static final long MIN_DURATION_FOR_LOGGING_MS = 0;

    private static final class Marker {
        final String name;
        final long thread;
        final long time;

        Marker(String name, long thread, long time) {
            this.name = name;
            this.thread = thread;
            this.time = time;
        }
    }

    private final List<Marker> markers = new ArrayList<>();
    private boolean finished = false;

    public synchronized void add(long threadId, String name) {
        if (finished) {
            throw new IllegalStateException("Marker added to finished log");
        }
        markers.add(new Marker(name, threadId, SystemClock.elapsedRealtime()));
    }

    public synchronized void finish(String header) {
        finished = true;
        long duration = getTotalDuration();
        if (duration <= MIN_DURATION_FOR_LOGGING_MS) {
            return;
        }
        long prevTime = markers.get(0).time;
        QueueLog.debug("(%-4d ms) %s", duration, header);
        for (Marker marker : markers) {
            long thisTime = marker.time;
            QueueLog.debug("(+%-4d) [%2d] %s", (thisTime - prevTime), marker.thread, marker.name);
            prevTime = thisTime;
        }
    }

    private long getTotalDuration() {
        if (markers.isEmpty()) {
            return 0;
        }
        long first = markers.get(0).time;
        long last = markers.get(markers.size() - 1).time;
        return last - first;
    }
}
