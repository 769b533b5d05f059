/*
 * Receives search result lists from a stream and pushes them into SearchRepository state and its
 * presenter view. For kind 0, each list replaces the contents of repository.searchResults before
 * the presenter shows it as search results. Other kinds only log the size and show the list as
 * popular results. Only non-zero kinds log completion and errors, and an error makes their
 * presenter show its no-results state; kind 0 ignores both.
 */
package app.search;

import app.stream.ResultObserver;

import app.subscription.SubscriptionHandle;

import app.typing.Logger2;

import app.repository.SearchRepository;

import com.velreza.liveradar.weathermap.ui.search.SearchLocationPresenter;

import java.util.List;

public final class SearchObserver implements ResultObserver {
    // 0 = search results, anything else = popular results
    public final int kind;
    public final SearchRepository repository;

    public SearchObserver(SearchRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    public final void handleResults(List list) {
        int kind = this.kind;
        SearchRepository repository = this.repository;
        switch (kind) {
            case 0:
                ((List) repository.searchResults).clear();
                ((List) repository.searchResults).addAll(list);
                // Every kind checks for a missing view before showing results.
                SearchLocationPresenter searchLocationPresenter = (SearchLocationPresenter) repository.view;
                if (searchLocationPresenter != null) {
                    searchLocationPresenter.showSearchResults(list);
                    return;
                }
                return;
            default:
                Logger2.log("onNext :: getObserver:: " + list.size());
                SearchLocationPresenter popularPresenter = (SearchLocationPresenter) repository.view;
                if (popularPresenter != null) {
                    popularPresenter.showPopularResults(list);
                }
                return;
        }
    }

    @Override
    public final void onNext(Object value) {
        switch (this.kind) {
            case 0:
                // Both branches route to handleResults, which does the kind-specific work; a value
                // that is not a List makes the cast throw ClassCastException.
                handleResults((List) value);
                return;
            default:
                handleResults((List) value);
                return;
        }
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                return;
            default:
                Logger2.log("onComplete");
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                return;
            default:
                Logger2.log("onError :: " + th.toString());
                SearchLocationPresenter errorPresenter = (SearchLocationPresenter) this.repository.view;
                if (errorPresenter != null) {
                    errorPresenter.showNoResults();
                }
                return;
        }
    }

    @Override
    public final void onSubscribe(SubscriptionHandle handle) {
    }
}
