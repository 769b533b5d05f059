// Library piece: renamed Facebook SDK internals reached only from com.core.adslib.sdk.MultiTaskHandler
// (an error report read from a file: its message b and timestamp c, null when unreadable).
package k5;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

public final class a_2 {
    public final String b;
    public final Long c;

    public a_2(File file) {
        String message = null;
        Long timestamp = null;
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            message = json.optString("error_message", null);
            timestamp = json.has("timestamp") ? json.optLong("timestamp") : null;
        } catch (Exception ignored) {
            message = null;
        }
        this.b = message;
        this.c = timestamp;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("error_message", b);
            json.put("timestamp", c);
        } catch (Exception ignored) {
            return "{}";
        }
        return json.toString();
    }
}
