// Stand-in: renamed OkHttp piece (RealConnection): the connection an exchange runs on.
package connection;

import javax.net.ssl.SSLSession;

public class ServerConnection {
    /** The HTTP/2 connection whose streams this one carries; null for HTTP/1. */
    public final Object multiplexedConnection;
    /** The TLS session; null for plain HTTP. */
    public final SSLSession connectionInfo;
    private boolean closedToNewExchanges;

    public ServerConnection(Object multiplexedConnection, SSLSession connectionInfo) {
        this.multiplexedConnection = multiplexedConnection;
        this.connectionInfo = connectionInfo;
    }

    /** From now on no new exchange is placed on this connection. */
    public synchronized void noNewExchanges() {
        closedToNewExchanges = true;
    }

    public synchronized boolean isClosedToNewExchanges() {
        return closedToNewExchanges;
    }
}
