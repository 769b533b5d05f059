package repository;

import android.content.Context;

import com.google.gson.Gson;
import com.velreza.liveradar.weathermap.data.model.geodata.Cities;
import com.velreza.liveradar.weathermap.data.model.mapbox.GeoPlace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.data.holder.AppDataHolder;
import app.weather.helpers.AppUtils;

/**
 * The search screen's data side: the last results, the results per query (cache), the bundled city list and
 * the client for online place searches. view is the presenter that shows what it finds.
 */
public final class SearchRepository {
    public final Context context;
    public final Object view;
    public final Object cache;
    public final Object apiClient;
    public final List searchResults = new ArrayList();
    public final List cityResults = new ArrayList();

    public SearchRepository(Context context, Object view) {
        this.context = context;
        this.view = view;
        this.cache = new HashMap<String, List<GeoPlace>>();
        this.apiClient = new AppDataHolder(context);
    }

    /** The display name of a country given by its ISO code, e.g. "VN" gives "Vietnam". */
    public String countryName(String countryCode) {
        if (countryCode == null || countryCode.isEmpty()) {
            return "";
        }
        String name = new Locale("", countryCode).getDisplayCountry(Locale.ENGLISH);
        return name.isEmpty() ? countryCode : name;
    }

    /**
     * The bundled cities (assets location/cities.json) whose "name, country" contains the query,
     * ignoring case. Kept in cityResults. A missing or unreadable list gives no results.
     */
    @SuppressWarnings("unchecked")
    public synchronized List<GeoPlace> searchCities(String query) {
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        Map<String, List<GeoPlace>> byQuery = (Map<String, List<GeoPlace>>) cache;
        List<GeoPlace> cached = byQuery.get(needle);
        if (cached != null) {
            return new ArrayList<>(cached);
        }
        cityResults.clear();
        try {
            Cities[] cities = new Gson().fromJson(AppUtils.readAssetFile(context, "location/cities.json"), Cities[].class);
            if (cities != null) {
                for (Cities city : cities) {
                    String label = city.name + ", " + countryName(city.country);
                    if (label.toLowerCase(Locale.ROOT).contains(needle)) {
                        GeoPlace place = new GeoPlace();
                        place.address_name = label;
                        place.matching_name = label;
                        place.latitude = city.lat;
                        place.longitude = city.lng;
                        cityResults.add(place);
                    }
                }
            }
        } catch (Exception e) {
            cityResults.clear();
        }
        byQuery.put(needle, new ArrayList<GeoPlace>(cityResults));
        return new ArrayList<>(cityResults);
    }
}
