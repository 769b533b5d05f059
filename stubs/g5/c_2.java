// Library piece: renamed Facebook SDK internals reached only from com.core.adslib.sdk.MultiTaskHandler
// (an instrument report read from a file: valid when the file holds a JSON object).
package g5;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

public final class c_2 {
    private final File file;
    private final JSONObject data;

    public c_2(File file) {
        this.file = file;
        JSONObject parsed = null;
        try {
            parsed = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception ignored) {
            parsed = null;
        }
        this.data = parsed;
    }

    /** Whether the report could be read. */
    public boolean b() {
        return data != null;
    }

    @Override
    public String toString() {
        return data == null ? "" : data.toString();
    }
}
