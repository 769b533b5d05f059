package app.base;

/**
 * The view side that a presenter talks to. Presenters hold it as their view and cast it to the
 * screen they serve.
 */
public interface PresenterCallback {
}
