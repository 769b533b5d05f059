/*
 * Relays app foreground and background changes to a SyncHelper. setBackgroundMode holds the
 * helper's monitor while it writes the flag on the helper's client. When the app returns to the
 * foreground it also restarts the helper, so the flag write and the restart happen together under
 * that lock. The constructor keeps only the context, the executor and the helper.
 */
package app.background;

import android.content.Context;

import config.ConfigFetchClient;
import config.ConfigStore;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import sync.SyncHelper;

public final class BackgroundSyncController {
    public final Executor executor;
    public final Context context;

    public final SyncHelper syncHelper;

    public BackgroundSyncController(Context context,
                                    ScheduledExecutorService executor,
                                    ConfigStore config,
                                    ConfigStore syncClient,
                                    ConfigStore loggerClient,
                                    SyncHelper syncHelper) {
        this.context = context;
        this.executor = executor;
        this.syncHelper = syncHelper;
    }

    public final void setBackgroundMode(boolean isBackground) {
        SyncHelper helper = this.syncHelper;
        synchronized (helper) {
            // The cast requires the helper's client to be a ConfigFetchClient; any other type
            // throws ClassCastException here.
            ConfigFetchClient client = (ConfigFetchClient) helper.client;
            client.inBackground = isBackground;
            // Returning to the foreground restarts the helper.
            if (!isBackground) {
                helper.start();
            }
        }
    }

}
