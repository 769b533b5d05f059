// Stand-in: renamed OkHttp piece (RealCall): the call an exchange belongs to; keeps whether the
// request and response bodies are still open.
package connection;

import com.google.firebase.messaging.t_2;

import java.io.IOException;

public class ActiveCall {
    private boolean requestBodyOpen = true;
    private boolean responseBodyOpen = true;

    /** Records that the exchange's request and/or response is done; hands back e. */
    public synchronized IOException messageDone(t_2 exchange, boolean requestDone, boolean responseDone, IOException e) {
        if (requestDone) {
            requestBodyOpen = false;
        }
        if (responseDone) {
            responseBodyOpen = false;
        }
        return e;
    }

    public synchronized boolean isExchangeDone() {
        return !requestBodyOpen && !responseBodyOpen;
    }
}
