/*
 * Contract for holding disposables, with add, remove, and a remove that also disposes.
 */
package app.disposable;

public interface DisposableContainer {
    boolean remove(Disposable disposable);

    boolean removeAndDispose(Disposable disposable);

    boolean add(Disposable disposable);
}
