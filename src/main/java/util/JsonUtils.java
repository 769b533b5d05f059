package util;

import com.google.gson.Gson;

/** JSON text to an object of the given class, through Gson. */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static Object fromJson(Class<?> type, String json) {
        return GSON.fromJson(json, type);
    }
}
