package app.work;

import androidx.work.WorkManager;

/** The app's WorkManager, as the settings use it: unique work cancelled by name. */
public final class ServiceHolder {
    public final WorkManager workManager;

    public ServiceHolder(WorkManager workManager) {
        this.workManager = workManager;
    }

    public void cancelWork(String name) {
        workManager.cancelUniqueWork(name);
    }
}
