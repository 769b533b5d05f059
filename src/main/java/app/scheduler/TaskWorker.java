package app.scheduler;

import app.disposable.Disposable;

/**
 * Runs tasks on its own thread(s) until disposed.
 */
public abstract class TaskWorker implements Disposable {
}
