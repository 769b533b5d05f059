/*
 * Turns each search text into a place search and posts the outcome to the search presenter on the
 * main thread. accept shows the loading state, then sends the trimmed text, with a key from
 * PrefsStore, through the repository's client. The callback maps the reply's features to GeoPlace
 * rows. show then either shows "no results" or replaces the repository's searchResults and shows
 * the list. The repository must carry a view that is a SearchLocationPresenter and an apiClient
 * that is an AppDataHolder, or the casts below fail.
 */
package consumer;

import android.os.Handler;
import android.os.Looper;

import app.data.holder.AppDataHolder;
import app.network.request.ApiEndpoint;
import app.network.request.RequestErrorListener;
import app.weather.helpers.AppUtils;

import com.core.support.baselib.PrefsStore;
import com.velreza.liveradar.weathermap.data.model.mapbox.BoxAddress;
import com.velreza.liveradar.weathermap.data.model.mapbox.Features;
import com.velreza.liveradar.weathermap.data.model.mapbox.GeoPlace;
import com.velreza.liveradar.weathermap.ui.search.SearchLocationPresenter;

import java.util.ArrayList;
import java.util.List;

import repository.SearchRepository;

/**
 * Receives the debounced search text. Kind 22 (the search screen) asks the place search (Mapbox
 * geocoding, through the repository's client) for the text and shows the places found, or "no
 * results" when none match or the search fails.
 */
public final class QueryConsumer implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final SearchRepository repository;
    public final int kind;
    /**
     * Bound to the main looper, so presenter calls made from the request callback run on the UI
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public QueryConsumer(SearchRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // A null value is searched as an empty text; surrounding spaces are dropped, so " paris "
        // and "paris" are the same search.
        final String query = value == null ? "" : value.toString().trim();
        final SearchLocationPresenter presenter = (SearchLocationPresenter) repository.view;
        mainHandler.post(presenter::showLoading);
        AppDataHolder client = (AppDataHolder) repository.apiClient;
        String key = PrefsStore.getInstance(repository.context).getUapps().getKey2();
        client.requestGeocode(key, query, new RequestErrorListener() {
            @Override
            public void reportMessage(ApiEndpoint endpoint, String message) {
                BoxAddress reply = AppUtils.parseObject(BoxAddress.class, message);
                List<GeoPlace> places = new ArrayList<>();
                if (reply != null && reply.getFeatures() != null) {
                    for (Features feature : reply.getFeatures()) {
                        GeoPlace place = new GeoPlace();
                        place.address_name = feature.place_name;
                        place.matching_name = feature.place_name;
                        // center holds the longitude at index 0 and the latitude at index 1.
                        place.longitude = feature.center.get(0);
                        place.latitude = feature.center.get(1);
                        places.add(place);
                    }
                }
                show(presenter, places);
            }

            @Override
            public void reportError(ApiEndpoint endpoint, String message) {
                // A failed request is shown the same way as a reply with no places.
                show(presenter, new ArrayList<>());
            }
        });
    }

    private void show(SearchLocationPresenter presenter, List<GeoPlace> places) {
        mainHandler.post(() -> {
            // On no results the previous searchResults are left as they were; only a non-empty
            // list replaces them.
            if (places.isEmpty()) {
                presenter.showNoResults();
            } else {
                repository.searchResults.clear();
                repository.searchResults.addAll(places);
                presenter.showSearchResults(places);
            }
        });
    }
}
