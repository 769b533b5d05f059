package app.disposable;

/**
 * A Disposable handed to an observer when it subscribes.
 */
public interface DisposeHandle extends Disposable {
}
