/*
 * Routes a popular-places stream to the search presenter held by the repository. repository.view
 * is read again on every callback, so once the presenter is gone (null) the event is simply
 * dropped.
 */
package observer;

import com.velreza.liveradar.weathermap.ui.search.SearchLocationPresenter;

import java.util.List;

import repository.SearchRepository;

/**
 * Observer of the popular-places list (kind 0, the search screen on open): the list is shown, and
 * a failure shows "no results".
 */
public final class PopularPlacesObserver implements io.reactivex.rxjava3.core.Observer<Object> {
    public final SearchRepository repository;
    public final int kind;

    public PopularPlacesObserver(SearchRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel the stream.
     */
    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        // The cast expects a SearchLocationPresenter; a view of any other type throws
        // ClassCastException.
        SearchLocationPresenter presenter = (SearchLocationPresenter) repository.view;
        // Values that are not Lists are ignored.
        if (presenter != null && value instanceof List) {
            presenter.showPopularResults((List) value);
        }
    }

    @Override
    public void onError(Throwable e) {
        SearchLocationPresenter presenter = (SearchLocationPresenter) repository.view;
        if (presenter != null) {
            presenter.showNoResults();
        }
    }

    @Override
    public void onComplete() {
        SearchLocationPresenter presenter = (SearchLocationPresenter) repository.view;
        // The activity is told it is ready only while the presenter still has a view; that view is
        // cast to SearchLocationActivity.
        if (presenter != null && presenter.view != null) {
            ((com.velreza.liveradar.weathermap.ui.search.SearchLocationActivity) presenter.view).onViewReady();
        }
    }
}
