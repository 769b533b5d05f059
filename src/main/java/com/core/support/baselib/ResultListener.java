package com.core.support.baselib;

/**
 * Result of a server config sync (LoggerSync.sync): one of the two is called, on the main thread.
 */
public interface ResultListener {
    void onErrorMessage();

    void onSuccessMessage();
}
