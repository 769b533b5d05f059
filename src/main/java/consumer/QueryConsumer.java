package consumer;

import android.os.Handler;
import android.os.Looper;

import com.velreza.liveradar.weathermap.data.model.mapbox.GeoPlace;
import com.velreza.liveradar.weathermap.ui.search.SearchLocationPresenter;

import java.util.List;

import repository.SearchRepository;

/**
 * Receives the debounced search text. Kind 22 (the search screen) looks the text up in the
 * bundled city list off the main thread and shows the matches, or "no results"; an empty text
 * shows nothing new.
 */
public final class QueryConsumer implements ie.a_2 {
    public final SearchRepository repository;
    public final int kind;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public QueryConsumer(SearchRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        final String query = value == null ? "" : value.toString().trim();
        if (query.isEmpty()) {
            return;
        }
        final SearchLocationPresenter presenter = (SearchLocationPresenter) repository.view;
        mainHandler.post(presenter::showLoading);
        new Thread(() -> {
            final List<GeoPlace> places = repository.searchCities(query);
            mainHandler.post(() -> {
                if (places.isEmpty()) {
                    presenter.showNoResults();
                } else {
                    repository.searchResults.clear();
                    repository.searchResults.addAll(places);
                    presenter.showSearchResults(places);
                }
            });
        }, "place-search").start();
    }
}
