/*
 * Turns one reverse-geocoding reply into an Address holding a city name, a country code and the
 * queried point. WeatherSource's geocoding branch creates it with the point and an emitter. Only
 * events tagged API_PLACE_MAP_BOOK are handled. reportMessage passes at most one Address to the
 * emitter's f() and then always calls c(). reportError calls only c(), so an error never reaches
 * the emitter as an error.
 */
package app.location;

import android.content.Context;

import com.google.android.gms.common.util.CollectionUtils;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.mapbox.BoxAddress;
import com.velreza.liveradar.weathermap.data.model.mapbox.BoxContext;
import com.velreza.liveradar.weathermap.data.model.mapbox.Features;

import app.network.request.ApiEndpoint;
import app.network.request.RequestErrorListener;
import app.weather.helpers.AppUtils;

import java.util.List;
import java.util.Locale;

public final class MapboxResponseCallback implements RequestErrorListener {

    public final LocationHelper helper;
    public final double latitude;
    public final double longitude;
    public final ee.d_2 emitter;

    public MapboxResponseCallback(LocationHelper helper, double latitude, double longitude, oe.e_2 emitter) {
        this.helper = helper;
        this.latitude = latitude;
        this.longitude = longitude;
        this.emitter = emitter;

    }

    @Override
    public void reportError(ApiEndpoint apiEndpoint, String errorMessage) {
        if (ApiEndpoint.API_PLACE_MAP_BOOK.equals(apiEndpoint)) {
            ((oe.e_2) emitter).c();
        }
    }

    @Override
    public void reportMessage(ApiEndpoint apiEndpoint, String message) {
        if (apiEndpoint.equals(ApiEndpoint.API_PLACE_MAP_BOOK)) {
            BoxAddress boxAddress = AppUtils.parseObject(BoxAddress.class, message);
            ee.d_2 observableEmitter = emitter;
            // A reply that fails to parse, or whose feature list is null or empty, sends no
            // Address; c() below still runs.
            if (boxAddress != null && boxAddress.getFeatures() != null && !boxAddress.getFeatures().isEmpty()) {
                // Only the first feature's contexts are read, and any later features are ignored.
                List<BoxContext> contexts = boxAddress.getFeatures().get(0).getBoxContext();
                // shortCity stays empty and countryCode null when no context matches; contexts
                // holding only a country entry give an empty name with that country's code.
                String shortCity = "";
                String countryCode = null;
                if (!CollectionUtils.a(contexts)) {
                    // The first context of type "locality" holds the city name
                    for (BoxContext boxContext : contexts) {
                        if (boxContext.id != null && boxContext.id.contains("locality")) {
                            shortCity = boxContext.text;
                            break;
                        }
                    }
                    // The country context holds the country's short code, e.g. "gb".
                    for (BoxContext boxContext : contexts) {
                        // There is no break in this loop, so when several ids start with "country"
                        // the last one with a short code wins; Locale.ROOT keeps the upper-casing
                        // the same on every device locale.
                        if (boxContext.id != null && boxContext.id.startsWith("country") && boxContext.short_code != null) {
                            countryCode = boxContext.short_code.toUpperCase(Locale.ROOT);
                        }
                    }
                }
                Context context = helper.context;
                Address address = new Address();
                // The id is the current time in milliseconds, and the Address carries the queried
                // coordinates, not ones taken from the reply.
                address.setId(System.currentTimeMillis());
                address.formatted_address = shortCity;
                address.isCurrentAddress = true;
                address.latitude = latitude;
                address.longitude = longitude;
                address.countryCode = countryCode;
                ((oe.e_2) observableEmitter).f(address);
            }
            ((oe.e_2) observableEmitter).c();
        }
    }
}
