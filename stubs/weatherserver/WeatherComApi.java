// Part of the local weather server: stands in for the weather.com API the radar screen reads: the
// radar tile series and tiles, the storm/lightning products 601 and 603 (times and features), and
// the tropical storms' current position and projected path. All of it follows the clock.
package weatherserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import javax.imageio.ImageIO;

final class WeatherComApi {
    private static final long STEP = 600;

    private WeatherComApi() {
    }

    /**
     * Any apiKey in the query is ignored, whereas the real weather.com API rejects requests
     * without a valid key.
     */
    static Reply answer(String path, Map<String, String> q) {
        long now = Sky.now();
        long last = now - Math.floorMod(now, STEP);
        if (path.equals("/v3/TileServer/series/productSet")) {
            JsonObject series = new JsonObject();
            for (String product : new String[]{"radar", "satrad", "twcRadarMosaic", "sat", "radarFcst", "temp", "feelsLike", "windSpeed", "precip24hr", "cloudsFcst", "uv", "dewpoint", "pressure"}) {
                JsonArray frames = new JsonArray();
                for (int i = 0; i < 12; i++) {
                    frames.add(Json.o("ts", last - i * STEP));
                }
                series.add(product, Json.o("series", frames));
            }
            return Reply.json(Json.o("seriesInfo", series));
        }
        if (path.startsWith("/v3/TileServer/tile/")) {
            return tile(path.substring("/v3/TileServer/tile/".length()), q);
        }
        if (path.matches("/v2/vector-api/products/60[13]/info")) {
            String product = path.split("/")[4];
            int count = Integer.parseInt(q.getOrDefault("max-times", "12"));
            JsonArray times = new JsonArray();
            for (int i = 0; i < count; i++) {
                times.add(String.valueOf((last - i * STEP) * 1000));
            }
            return Reply.json(Json.o("products", Json.o(product, Json.o("time", times))));
        }
        if (path.matches("/v2/vector-api/products/60[13]/features")) {
            long time = Long.parseLong(q.getOrDefault("time", "x")) / 1000;
            JsonArray features = new JsonArray();
            for (int i = 0; i < 5; i++) {
                double lat = -50 + 110 * Sky.noise(i, 1, time, 10);
                double lon = -180 + 360 * Sky.noise(i, 2, time, 11);
                features.add(Json.o("type", "Feature", "geometry", Json.o("type", "Point", "coordinates", Json.a(Sky.round1(lon), Sky.round1(lat))),
                        "properties", Json.o("time", time * 1000, "mag", Sky.round1(2 + 5 * Sky.noise(i, 3, time, 12)))));
            }
            return Reply.json(Json.o("type", "FeatureCollection", "features", features));
        }
        if (path.equals("/v2/tropical/currentposition")) {
            JsonArray storms = new JsonArray();
            // Always reports exactly two storms, in any season, while the real feed lists only the
            // storms active at the time, which may be none.
            for (int i = 0; i < 2; i++) {
                storms.add(Json.o("storm_id", stormId(i, now), "storm_name", "Storm " + (char) ('A' + i),
                        "currentposition", point(i, now, 0)));
            }
            return Reply.json(Json.o("advisoryInfo", storms));
        }
        if (path.equals("/v2/tropical/projectedpath")) {
            String id = q.getOrDefault("stormId", "");
            for (int i = 0; i < 2; i++) {
                if (stormId(i, now).equals(id)) {
                    JsonArray path5 = new JsonArray();
                    for (int h = 0; h <= 120; h += 24) {
                        path5.add(point(i, now, h));
                    }
                    return Reply.json(Json.o("advisoryinfo", Json.a(Json.o("storm_id", id, "storm_name", "Storm " + (char) ('A' + i),
                            "projectedpath", path5))));
                }
            }
            return Reply.error(404, "Unknown storm " + id);
        }
        return Reply.error(404, "no such weather.com resource " + path);
    }

    /** A storm's id: its number and the week it formed, so ids change as storms come and go. */
    private static String stormId(int i, long now) {
        return "AL0" + (i + 1) + (now / (7 * 86400L));
    }

    /** A storm drifting west-north-west from a start fixed by its week. */
    private static JsonObject point(int i, long now, int hoursAhead) {
        long week = now / (7 * 86400L);
        double hours = (now % (7 * 86400L)) / 3600.0 + hoursAhead;
        double lat = 12 + 8 * Sky.noise(i, 0, week, 13) + hours * 0.06;
        double lon = -40 - 30 * Sky.noise(i, 0, week, 14) - hours * 0.2;
        double wind = 40 + 80 * Sky.noise(i, 0, week, 15);
        // Heading is fixed at WNW and 12 for every storm and hour, where the real feed reports
        // each storm's own motion.
        return Json.o("latitude", Sky.round1(lat), "longitude", Sky.round1(lon), "storm_type", wind > 64 ? "HU" : "TS",
                "storm_sub_type", wind > 64 ? "Hurricane" : "Tropical Storm", "storm_sub_type_cd", wind > 64 ? String.valueOf(wind > 112 ? 4 : wind > 95 ? 3 : wind > 82 ? 2 : 1) : "0",
                "max_sustained_wind", Math.round(wind), "wind_gust", Math.round(wind * 1.25),
                "endpoint_left_lat", Sky.round1(lat + 1), "endpoint_left_lon", Sky.round1(lon - 1),
                "endpoint_right_lat", Sky.round1(lat - 1), "endpoint_right_lon", Sky.round1(lon + 1),
                "fcst_dt_tm", isoTime(now + hoursAhead * 3600L, lon), "heading", Json.o("storm_dir_cardinal", "WNW", "storm_spd", 12));
    }

    /** ISO-8601 local time with the offset of the point's solar zone, e.g. 2026-12-16T15:00:00-03:00. */
    private static String isoTime(long epochSeconds, double lon) {
        java.time.ZoneOffset offset = java.time.ZoneOffset.ofHours((int) Math.round(lon / 15));
        return java.time.OffsetDateTime.ofInstant(java.time.Instant.ofEpochSecond(epochSeconds), offset)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx"));
    }

    /** A 256-pixel PNG whose shade follows the product, frame time and tile; "xyz=x:y:z". */
    private static Reply tile(String product, Map<String, String> q) {
        String[] xyz = q.getOrDefault("xyz", "").split(":");
        if (xyz.length != 3) {
            return Reply.error(400, "xyz must be x:y:z");
        }
        long ts = Long.parseLong(q.getOrDefault("ts", "0"));
        double shade = Sky.noise(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), ts + Integer.parseInt(xyz[2]), product.hashCode());
        // Every pixel gets the same colour, so each tile is one flat translucent green square,
        // unlike real tiles, which draw the product's data across the tile.
        BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
        int rgb = new Color(0, (int) (100 + 155 * shade), 60, (int) (40 + 100 * shade)).getRGB();
        for (int y = 0; y < 256; y++) {
            for (int x = 0; x < 256; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Reply(200, "image/png", out.toByteArray());
    }
}
