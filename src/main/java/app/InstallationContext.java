package app;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app instance an installation record belongs to: its context, its name and application id,
 * and whether it was deleted. The persistence key names the file the record is kept in.
 */
public final class InstallationContext {
    public final Context appContext;
    public final String name;
    public final String applicationId;
    private final AtomicBoolean deleted = new AtomicBoolean();

    public InstallationContext(Context context, String name, String applicationId) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.name = name;
        this.applicationId = applicationId;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void ensureActive() {
        if (deleted.get()) {
            throw new IllegalStateException("InstallationContext was deleted");
        }
    }

    public void delete() {
        deleted.set(true);
    }

    /** Name and application id, each URL-safe base64 without padding, joined with '+'. */
    public String getPersistenceKey() {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString(name.getBytes(StandardCharsets.UTF_8), flags) + "+"
                + Base64.encodeToString(applicationId.getBytes(StandardCharsets.UTF_8), flags);
    }
}
