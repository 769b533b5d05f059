// Part of the local weather server (stand-in for the outside weather services): the weather it
// reports, computed from a place (latitude, longitude, UTC offset) and a time, so that two places
// and two days differ and the same question gets the same answer.
package weatherserver;

final class Sky {
    final double tempC;
    final double feelsC;
    final double dewC;
    final int humidity;
    final double windMs;
    final int windDir;
    final int clouds;
    final int pop;
    final double precipMm;
    final double visKm;
    final double pressure;
    final double uv;
    /** 0 clear, 1 partly cloudy, 2 overcast, 3 rain. */
    final int kind;
    final boolean day;

    private Sky(double lat, double lon, int utcOffset, long epochSeconds) {
        long localSeconds = epochSeconds + utcOffset * 3600L;
        double dayOfYear = Math.floorMod(localSeconds / 86400L, 365L);
        double hour = Math.floorMod(localSeconds, 86400L) / 3600.0;
        long dayNumber = Math.floorDiv(localSeconds, 86400L);
        double season = Math.cos(2 * Math.PI * (dayOfYear - 196) / 365.0) * Math.signum(lat);
        double dayNoise = noise(lat, lon, dayNumber, 1);
        double hourNoise = noise(lat, lon, Math.floorDiv(localSeconds, 3600L), 2);
        tempC = round1(31 - 0.4 * Math.abs(lat) + 0.13 * Math.abs(lat) * season
                + 5 * Math.sin(2 * Math.PI * (hour - 9) / 24) + 6 * (dayNoise - 0.5));
        humidity = (int) Math.round(40 + 55 * noise(lat, lon, dayNumber, 3));
        dewC = round1(tempC - (100 - humidity) / 5.0);
        windMs = round1(1 + 11 * (0.6 * dayNoise + 0.4 * hourNoise));
        windDir = (int) Math.floor(360 * noise(lat, lon, dayNumber, 4));
        feelsC = round1(tempC - 0.7 * windMs + (humidity > 70 && tempC > 25 ? 3 : 0));
        clouds = (int) Math.round(100 * (0.7 * noise(lat, lon, dayNumber, 5) + 0.3 * hourNoise));
        pop = clouds < 60 ? clouds / 6 : (int) Math.round(clouds * 0.9 * noise(lat, lon, dayNumber, 6));
        precipMm = pop > 50 ? round1((pop - 50) / 5.0) : 0;
        visKm = round1(precipMm > 0 ? 4 + 6 * hourNoise : 10 + 6 * hourNoise);
        pressure = round1(1000 + 30 * noise(lat, lon, dayNumber, 7));
        day = hour >= 6 && hour < 18;
        uv = day ? round1(Math.max(0, 11 * Math.sin(Math.PI * (hour - 6) / 12) * (1 - clouds / 150.0))) : 0;
        kind = precipMm > 0 ? 3 : clouds > 85 ? 2 : clouds > 35 ? 1 : 0;
    }

    static Sky at(double lat, double lon, int utcOffset, long epochSeconds) {
        return new Sky(lat, lon, utcOffset, epochSeconds);
    }

    static Sky at(Places.Place place, long epochSeconds) {
        return new Sky(place.lat, place.lon, place.utcOffset, epochSeconds);
    }

    /** A UTC offset guessed from the longitude, for coordinates outside the city table. */
    static int offset(double lon) {
        return (int) Math.round(lon / 15);
    }

    /** Start of the local day holding the instant, as epoch seconds. */
    static long dayStart(int utcOffset, long epochSeconds) {
        long local = epochSeconds + utcOffset * 3600L;
        return local - Math.floorMod(local, 86400L) - utcOffset * 3600L;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static double fahrenheit(double c) {
        return round1(c * 9 / 5 + 32);
    }

    static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    private static final String[][] PHRASES = {
            {"en", "Sunny", "Partly cloudy", "Cloudy", "Showers", "Clear"},
            {"fr", "Ensoleillé", "Partiellement nuageux", "Nuageux", "Averses", "Dégagé"},
            {"de", "Sonnig", "Teilweise bewölkt", "Bewölkt", "Schauer", "Klar"},
            {"es", "Soleado", "Parcialmente nublado", "Nublado", "Chubascos", "Despejado"},
            {"vi", "Nắng", "Có mây rải rác", "Nhiều mây", "Mưa rào", "Trời quang"}};

    /** The condition's words in the asked language (its first two letters); English otherwise. */
    String phrase(String language) {
        String lang = language == null || language.length() < 2 ? "en" : language.substring(0, 2).toLowerCase();
        int column = !day && kind == 0 ? 5 : 1 + kind;
        for (String[] row : PHRASES) {
            if (row[0].equals(lang)) {
                return row[column];
            }
        }
        return PHRASES[0][column];
    }

    /** AccuWeather's icon number: 1 sunny, 3 partly sunny, 7 cloudy, 12 showers (night: 33, 35, 7, 12). */
    int accuIcon() {
        int[] icons = day ? new int[]{1, 3, 7, 12} : new int[]{33, 35, 7, 12};
        return icons[kind];
    }

    /** Weatherbit's code and icon. */
    int bitCode() {
        return new int[]{800, 802, 804, 500}[kind];
    }

    String bitIcon() {
        return new String[]{"c01", "c02", "c04", "r01"}[kind] + (day ? "d" : "n");
    }

    /** A number in [0, 1) fixed by the place, the time bucket and the salt. */
    static double noise(double lat, double lon, long bucket, int salt) {
        long h = Double.doubleToLongBits(lat) * 31 + Double.doubleToLongBits(lon);
        h = h * 1_000_003 + bucket * 7919 + salt * 104_729L;
        h ^= h >>> 33;
        h *= 0xff51afd7ed558ccdL;
        h ^= h >>> 33;
        h *= 0xc4ceb9fe1a85ec53L;
        h ^= h >>> 33;
        return (h >>> 11) / (double) (1L << 53);
    }
}
