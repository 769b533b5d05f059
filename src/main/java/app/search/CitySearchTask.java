/*
 * Runs one city search against a SearchRepository and, as a consumer, writes result lists back to
 * the repository's cache under the same query. When subscribed, it picks a source by kind, emits
 * at most one filtered list of GeoPlace items to the DataCallback and then completes. The network
 * branch instead passes the callback to a MapBookContext and returns without completing.
 * Exceptions in the cache and asset branches are swallowed, so the callback just completes with no
 * items. Matching is a substring test on address_name.
 */
package app.search;

import app.typing.Logger2;

import android.content.Context;

import com.core.support.baselib.PrefsStore;
import com.google.android.gms.common.util.CollectionUtils;
import com.velreza.liveradar.weathermap.data.model.geodata.Cities;
import com.velreza.liveradar.weathermap.data.model.mapbox.GeoPlace;

import app.cache.SearchCache;
import app.consumer.ItemConsumer;
import app.stream.EmissionSource;

import app.emitter.DataCallback;

import java.util.ArrayList;
import java.util.List;

import app.data.holder.AppDataHolder;

import app.repository.SearchRepository;

import app.weather.helpers.AppUtils;

import app.map.MapBookContext;

public final class CitySearchTask implements ItemConsumer, EmissionSource {
    // Selects the data source: 1 = cache, 3 = network, anything else = bundled city list.
    public final int kind;
    public final SearchRepository repository;
    public final String query;

    public CitySearchTask(SearchRepository repository, String query, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        SearchRepository repository = this.repository;
        String query = this.query;
        // Both branches do the same thing: the value is cast to a List and saved in the cache
        // keyed by the untrimmed query.
        switch (kind) {
            case 0:
                ((SearchCache) repository.cache).save(query, (List) value);
                return;
            default:
                ((SearchCache) repository.cache).save(query, (List) value);
                return;
        }
    }

    @Override
    public final void subscribe(DataCallback dataCallback) {
        int kind = this.kind;
        SearchRepository repository = this.repository;
        String query = this.query;
        switch (kind) {
            case 1:
                repository.getClass();
                Logger2.log("dataFromCache");
                // Any exception while loading or filtering goes to the catch below, so the caller
                // sees only completion.
                try {
                    List<GeoPlace> cached = ((SearchCache) repository.cache).load(query);
                    ArrayList arrayList = new ArrayList();
                    for (int i = 0; i < cached.size(); i++) {
                        // The query is trimmed and lower-cased so matching ignores case.
                        if (cached.get(i).address_name.toLowerCase().contains(query.trim().toLowerCase())) {
                            arrayList.add(cached.get(i));
                        }
                    }
                    // An empty match list is not emitted, so the subscriber gets completion alone;
                    // for example, a cached "Paris, France" with query " LON " trims to "lon",
                    // does not match, and nothing is emitted.
                    if (!CollectionUtils.isEmpty(arrayList)) {
                        dataCallback.emit(arrayList);
                    }
                    dataCallback.complete();
                    return;
                } catch (Exception e) {
                    dataCallback.complete();
                    return;
                }
            case 3:
                repository.getClass();
                Logger2.log("dataFromNetwork");
                AppDataHolder appDataHolder = (AppDataHolder) repository.apiClient;
                String key2 = PrefsStore.getInstance((Context) appDataHolder.first).getUapps().getKey2();
                // This branch calls neither emit nor complete on the callback itself; the
                // repository, callback and query are passed to MapBookContext instead.
                appDataHolder.searchPlaces(key2, query, new MapBookContext(repository, dataCallback, query));
                return;
            default:
                repository.getClass();
                Logger2.log("dataFromAsset");
                try {
                    // The bundled list is read from location/cities.json and parsed again on every
                    // subscription to this branch.
                    List parseList = AppUtils.parseList(Cities.class, AppUtils.readAssetFile((Context) repository.context, "location/cities.json"));
                    ArrayList arrayList2 = new ArrayList();
                    for (int i = 0; i < parseList.size(); i++) {
                        GeoPlace geoPlace = new GeoPlace();
                        // address_name and matching_name get the same "name, country" text, with
                        // the country resolved through repository.countryName.
                        geoPlace.address_name = ((Cities) parseList.get(i)).name + ", " + repository.countryName(((Cities) parseList.get(i)).country);
                        geoPlace.latitude = ((Cities) parseList.get(i)).lat;
                        geoPlace.longitude = ((Cities) parseList.get(i)).lng;
                        geoPlace.matching_name = ((Cities) parseList.get(i)).name + ", " + repository.countryName(((Cities) parseList.get(i)).country);
                        arrayList2.add(geoPlace);
                    }
                    ((List) repository.cityResults).clear();
                    for (int i = 0; i < arrayList2.size(); i++) {
                        // A query of only spaces trims to an empty string, which every name
                        // contains, so it matches the whole list.
                        if (((GeoPlace) arrayList2.get(i)).address_name.toLowerCase().contains(query.trim().toLowerCase())) {
                            ((List) repository.cityResults).add((GeoPlace) arrayList2.get(i));
                        }
                    }
                    if (!CollectionUtils.isEmpty((List) repository.cityResults)) {
                        dataCallback.emit((List) repository.cityResults);
                    }
                    dataCallback.complete();
                    return;
                } catch (Exception e) {
                    dataCallback.complete();
                    return;
                }
        }
    }
}
