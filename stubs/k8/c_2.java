// Library piece: renamed Facebook SDK internals reached only from com.core.adslib.sdk.MultiTaskHandler
// (the instrument utility: where crash and error reports are kept, and their upload). Stand-in: the
// report folder is under the SDK's cache once the SDK is initialised; uploads go nowhere and are
// only kept as the last batch.
package k8;

import android.content.Context;

import java.io.File;

import org.json.JSONArray;

public final class c_2 {
    private static volatile JSONArray lastReports;
    private static volatile String lastType;

    private c_2() {
    }

    /** The report folder, or null when the SDK has no context or the folder cannot be made. */
    public static File g() {
        Context context;
        try {
            context = com.facebook.r.a();
        } catch (IllegalStateException e) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "instrument");
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }

    /** Sends a batch of reports of one type; kept here as the last batch. */
    public static void r(String type, JSONArray reports, Object callback) {
        lastType = type;
        lastReports = reports;
    }

    public static String getLastType() {
        return lastType;
    }

    public static JSONArray getLastReports() {
        return lastReports;
    }
}
