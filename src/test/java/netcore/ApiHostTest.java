/*
 * Checks ApiHost.rewrite directly and then through HttpNetwork. The weather.server property is
 * cleared after every test so a set value cannot leak into the next.
 */
package netcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.volley.ClientError;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import weatherserver.WeatherServer;

/** The request layer's one setting: weather.server set sends the API hosts there; unset, nothing changes. */
@RunWith(RobolectricTestRunner.class)
public class ApiHostTest {
    private static final String URL = "https://api.waqi.info/no/such/path?token=t";

    @After
    public void clear() {
        System.clearProperty("weather.server");
    }

    @Test
    public void unsetLeavesUrlsAsTheyAre() {
        // Cleared up front too, in case the property was set before the first test ran.
        System.clearProperty("weather.server");
        assertEquals(URL, ApiHost.rewrite(URL));
    }

    @Test
    public void setSendsTheApiHostsToTheBaseWithPathAndQuery() throws Exception {
        String base = WeatherServer.start();
        // Once the server is started, the API host is replaced by the base while path and query
        // are kept; a host outside the API hosts passes through unchanged.
        assertEquals(base + "/no/such/path?token=t", ApiHost.rewrite(URL));
        assertEquals("https://example.org/a", ApiHost.rewrite("https://example.org/a"));
        try {
            // Null listeners are enough here, because performRequest is called directly and the
            // error surfaces as a thrown ClientError.
            new HttpNetwork().performRequest(new StringRequest(URL, null, null));
            fail();
        } catch (ClientError e) {
            // The local server's own answer for a path no service has.
            assertTrue(new String(e.networkResponse.data, StandardCharsets.UTF_8).contains("no such service path"));
        }
    }
}
