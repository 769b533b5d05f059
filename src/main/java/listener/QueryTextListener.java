package listener;

import androidx.appcompat.widget.SearchView;

import repository.SearchRepository;

/**
 * Search box listener. Kind 23 (the search screen) pushes every change of the text into the
 * query stream, which debounces it and runs the search (QueryConsumer).
 */
public final class QueryTextListener implements SearchView.OnQueryTextListener {
    public final SearchRepository repository;
    public final hf.b_2 querySubject;
    public final int kind;

    public QueryTextListener(SearchRepository repository, hf.b_2 querySubject, int kind) {
        this.repository = repository;
        this.querySubject = querySubject;
        this.kind = kind;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        querySubject.onNext(query == null ? "" : query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        querySubject.onNext(newText == null ? "" : newText);
        return true;
    }
}
