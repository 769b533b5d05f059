// Part of the local weather server (stand-in for the outside weather services): its city table.
// The cities are the app's bundled popular places (assets location/cities.json); the location keys
// of Tokyo, London, Seoul and New York are the ones the app's preview screen asks for.
package weatherserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Places {
    static final class Place {
        final String key;
        final String name;
        final String countryCode;
        final String country;
        final double lat;
        final double lon;
        final int utcOffset;

        Place(String key, String name, String countryCode, String country, double lat, double lon, int utcOffset) {
            this.key = key;
            this.name = name;
            this.countryCode = countryCode;
            this.country = country;
            this.lat = lat;
            this.lon = lon;
            this.utcOffset = utcOffset;
        }
    }

    static final List<Place> ALL = List.of(
            new Place("349727", "New York", "US", "United States", 40.7128, -74.0060, -5),
            new Place("328328", "London", "GB", "United Kingdom", 51.5074, -0.1278, 0),
            new Place("226396", "Tokyo", "JP", "Japan", 35.6762, 139.6503, 9),
            new Place("100004", "Paris", "FR", "France", 48.8566, 2.3522, 1),
            new Place("226081", "Seoul", "KR", "South Korea", 37.5665, 126.9780, 9),
            new Place("100006", "Hanoi", "VN", "Vietnam", 21.0278, 105.8342, 7),
            new Place("100007", "Sydney", "AU", "Australia", -33.8688, 151.2093, 10),
            new Place("100008", "Berlin", "DE", "Germany", 52.5200, 13.4050, 1),
            new Place("100009", "Toronto", "CA", "Canada", 43.6532, -79.3832, -5),
            new Place("100010", "Mumbai", "IN", "India", 19.0760, 72.8777, 5),
            new Place("100011", "Sao Paulo", "BR", "Brazil", -23.5505, -46.6333, -3),
            new Place("100012", "Mexico City", "MX", "Mexico", 19.4326, -99.1332, -6));

    private Places() {
    }

    /** The place of a location key, or null for an unknown key. */
    static Place byKey(String key) {
        for (Place place : ALL) {
            if (place.key.equals(key)) {
                return place;
            }
        }
        return null;
    }

    /** The table's place nearest to the coordinates (the answer for a geoposition lookup). */
    static Place nearest(double lat, double lon) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : ALL) {
            double dLat = place.lat - lat;
            double dLon = (place.lon - lon) * Math.cos(Math.toRadians(lat));
            double distance = dLat * dLat + dLon * dLon;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = place;
            }
        }
        return best;
    }

    /** The places whose name or country contains the text, ignoring case; none for blank text. */
    static List<Place> matching(String text) {
        String needle = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        List<Place> found = new ArrayList<>();
        if (needle.isEmpty()) {
            return found;
        }
        for (Place place : ALL) {
            if ((place.name + ", " + place.country).toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(place);
            }
        }
        return found;
    }

    /** "lat,lon" or "lon,lat" text as two numbers; throws IllegalArgumentException when malformed. */
    static double[] pair(String text, String separator) {
        String[] parts = text == null ? new String[0] : text.split(separator);
        if (parts.length != 2) {
            throw new IllegalArgumentException("expected two numbers: " + text);
        }
        double a = Double.parseDouble(parts[0].trim());
        double b = Double.parseDouble(parts[1].trim());
        return new double[]{a, b};
    }

    static double coordinate(java.util.Map<String, String> q, String name, double limit) {
        double value = Double.parseDouble(q.getOrDefault(name, "x"));
        if (Math.abs(value) > limit) {
            throw new IllegalArgumentException(name + " out of range");
        }
        return value;
    }
}
