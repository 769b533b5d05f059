package netcore;

import app.network.request.NetworkRequest;

/**
 * Writes a request's last trace marker on the main thread and closes its trace (kind 0).
 */
public final class MarkerTask implements Runnable {
    public final NetworkRequest request;
    public final String tag;
    public final long threadId;
    public final int kind;

    public MarkerTask(NetworkRequest request, String tag, long threadId, int kind) {
        this.request = request;
        this.tag = tag;
        this.threadId = threadId;
        this.kind = kind;
    }

    @Override
    public void run() {
        request.eventLog.add(threadId, tag);
        request.eventLog.finish(request.toString());
    }
}
