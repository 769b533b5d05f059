/*
 * Starts a JDK HttpServer on a free loopback port, where /ok returns cacheable JSON and /fail
 * returns 500. It sends NetworkRequests through the singleton RequestQueueManager and records what
 * the listener receives and on which thread. Each send waits for the running total of deliveries,
 * so a test can compare results across sends.
 */
package app.network.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's request queue, against a small HTTP server on this machine's loopback. */
@RunWith(RobolectricTestRunner.class)
public class RequestQueueManagerTest {
    /**
     * Counts requests that reach /ok, which tells network fetches apart from cache hits.
     */
    private final AtomicInteger hits = new AtomicInteger();
    private final List<String> got = new ArrayList<>();
    private final List<Thread> threads = new ArrayList<>();
    private HttpServer server;
    private String base;

    private final RequestErrorListener listener = new RequestErrorListener() {
        @Override
        public void reportMessage(ApiEndpoint endpoint, String message) {
            got.add("message " + endpoint + " " + message);
            threads.add(Thread.currentThread());
        }

        @Override
        public void reportError(ApiEndpoint endpoint, String message) {
            got.add("error " + endpoint);
            threads.add(Thread.currentThread());
        }
    };

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", exchange -> {
            hits.incrementAndGet();
            byte[] body = "{\"aqi\":42}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // max-age=600 makes the answer cacheable, so a repeat send can be served without
            // reaching the server.
            exchange.getResponseHeaders().add("Cache-Control", "max-age=600");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/fail", exchange -> {
            // A length of -1 means no body is sent.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // The manager is a singleton, so without this its cache would carry /ok answers into the
        // next test.
        RequestQueueManager.getInstance().clearCache();
        server.stop(0);
    }

    /**
     * delivered is the total expected so far, not a count for this call. The main looper is idled
     * in the loop because results reach the listener there, and after 20 seconds the count is
     * asserted anyway.
     */
    private void send(String path, ApiEndpoint endpoint, int delivered) throws InterruptedException {
        RequestQueueManager.getInstance().addToRequestQueue(new NetworkRequest(base + path, endpoint, listener));
        long end = System.currentTimeMillis() + 20000;
        while (got.size() < delivered && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("delivered so far: " + got, delivered, got.size());
    }

    @Test
    public void fetchesOverHttpThenServesFromTheFileCacheOnTheMainThread() throws Exception {
        send("/ok", ApiEndpoint.API_WAQI_INFO, 1);
        assertEquals("message API_WAQI_INFO {\"aqi\":42}", got.get(0));
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));

        send("/ok", ApiEndpoint.API_WAQI_INFO, 2);
        assertEquals(got.get(0), got.get(1));
        // Still one hit, so the second answer came from the cache.
        assertEquals(1, hits.get());

        RequestQueueManager.getInstance().clearCache();
        // With the cache cleared, the request goes over the network again, and hits reaches 2.
        send("/ok", ApiEndpoint.API_WAQI_INFO, 3);
        assertEquals(2, hits.get());
        // No request is left in flight once all three have been delivered.
        assertTrue(RequestQueueManager.getInstance().requestQueue.currentRequests.isEmpty());
    }

    @Test
    public void reportsAServerErrorWithItsEndpoint() throws Exception {
        send("/fail", ApiEndpoint.API_PLACE_MAP_BOOK, 1);
        assertEquals("error API_PLACE_MAP_BOOK", got.get(0));
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));
    }
}
