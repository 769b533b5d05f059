// Stands in for the five outside weather services the app asks (AccuWeather, Weatherbit, Mapbox
// geocoding, WAQI and weather.com): a loopback HTTP server, in-process (JDK com.sun.net.httpserver),
// that computes each answer from the request and the clock. The request layer sends the API hosts
// here when the system property weather.server holds its base URL (netcore.ApiHost).
package weatherserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class WeatherServer {
    private static String base;

    private WeatherServer() {
    }

    /** Starts the server once per JVM on a free loopback port; sets weather.server unless set. */
    public static synchronized String start() {
        if (base == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", WeatherServer::handle);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "weather-server");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
                base = "http://127.0.0.1:" + server.getAddress().getPort();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        if (System.getProperty("weather.server") == null) {
            System.setProperty("weather.server", base);
        }
        return base;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange.getRequestURI().getRawPath(), query(exchange.getRequestURI().getRawQuery()));
        } catch (RuntimeException e) {
            reply = Reply.error(400, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** One handler per service, told apart by the path each service's URLs start with. */
    static Reply route(String rawPath, Map<String, String> q) {
        String path = URLDecoder.decode(rawPath, StandardCharsets.UTF_8);
        if (path.startsWith("/locations/") || path.startsWith("/forecasts/") || path.startsWith("/currentconditions/") || path.startsWith("/maps/")) {
            return AccuWeatherApi.answer(path, q);
        }
        if (path.startsWith("/v2.0/")) {
            return WeatherbitApi.answer(path, q);
        }
        if (path.startsWith("/geocoding/")) {
            return MapboxApi.answer(path, q);
        }
        if (path.startsWith("/feed/")) {
            return WaqiApi.answer(path, q);
        }
        if (path.startsWith("/v2/") || path.startsWith("/v3/")) {
            return WeatherComApi.answer(path, q);
        }
        return Reply.error(404, "no such service path " + path);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }
}
