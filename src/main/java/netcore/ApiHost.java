package netcore;

/**
 * The one setting that points the weather API hosts elsewhere: when the system property
 * weather.server holds a base URL (such as http://127.0.0.1:8080), a URL on api.accuweather.com,
 * api.weatherbit.io, api.mapbox.com, api.waqi.info or api.weather.com goes to that base with the
 * same path and query. Unset, every URL stays as it is. HttpNetwork applies it to every request.
 */
public final class ApiHost {
    private static final String[] HOSTS = {"api.accuweather.com", "api.weatherbit.io", "api.mapbox.com", "api.waqi.info", "api.weather.com"};

    private ApiHost() {
    }

    public static String rewrite(String url) {
        String base = System.getProperty("weather.server");
        if (base == null || base.isEmpty() || url == null) {
            return url;
        }
        for (String host : HOSTS) {
            for (String scheme : new String[]{"https://", "http://"}) {
                String prefix = scheme + host;
                if (url.startsWith(prefix) && (url.length() == prefix.length() || "/?#".indexOf(url.charAt(prefix.length())) >= 0)) {
                    return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + url.substring(prefix.length());
                }
            }
        }
        return url;
    }
}
