// Stand-in for Firebase Remote Config internals (fetch handler, metadata client, realtime client)
// under the short names the app uses. Nothing is fetched here: Remote Config keeps its defaults.
package qa;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Date;

/** The realtime client: holds the connection state and retries; there is no backend here. */
public class m_2 {
    /** Retries left. */
    public int c = 8;
    /** Realtime backoff metadata. */
    public final k_2 o;
    public boolean inProgress;
    public Date nextRetry;
    public boolean stopped;

    public m_2(k_2 metadata) {
        this.o = metadata;
    }

    /** Closes the connection, if any. */
    public static void b(HttpURLConnection connection) {
        if (connection != null) connection.disconnect();
    }

    /** True for HTTP codes worth retrying: 408, 429, 502, 503 and 504. */
    public static boolean d(int code) {
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    /** Reads the error stream as text. */
    public static String f(InputStream in) {
        if (in == null) return "";
        StringBuilder sb = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in))) {
            String line;
            while ((line = r.readLine()) != null) sb.append(line);
        } catch (IOException e) {
            return sb.toString();
        }
        return sb.toString();
    }

    /** Marks the realtime stream as running or not. */
    public synchronized void i(boolean running) {
        inProgress = running;
    }

    /** A listener on the open connection; it reads until the server closes it. */
    public e_2 k(final HttpURLConnection connection) {
        return new e_2() {
            @Override
            public void c() {
                try (InputStream in = connection.getInputStream()) {
                    byte[] buf = new byte[1024];
                    while (in.read(buf) != -1) {
                        // updates are ignored: configs keep their defaults
                    }
                } catch (IOException ignored) {
                }
            }
        };
    }

    /** Schedules the next retry no earlier than the given time. */
    public synchronized void l(Date time) {
        nextRetry = time;
        if (c > 0) c--;
    }

    /** Stops after a non-retryable error; with no listeners here, the error goes no further. */
    public synchronized void g(com.google.firebase.remoteconfig.FirebaseRemoteConfigException error) {
        stopped = true;
    }

    /** Retries later, while retries are left. */
    public synchronized void h() {
        if (c <= 0) stopped = true;
    }
}
