package app.data.holder;

import android.app.Activity;

/** What one consent request is built from: its builder, the activity, debug settings and parameters. */
public final class RequestContext {
    public final Object owner;
    public final Object activity;
    public final Object debugSettings;
    public final Object parameters;

    public RequestContext(Object owner, Activity activity, Object debugSettings, Object parameters) {
        this.owner = owner;
        this.activity = activity;
        this.debugSettings = debugSettings;
        this.parameters = parameters;
    }
}
