// Stand-in: renamed OkHttp piece (Exchange), kept under this shrunk name: one request and its
// response on a connection. b = the call, d = its event listener, f = the codec that moves the
// bytes.
package com.google.firebase.messaging;

import connection.ActiveCall;
import connection.ExchangeCodec;
import connection.ServerConnection;

import events.CallEventListener;

import httpcore.HttpRequest;
import httpcore.ResponseBuilder;

import java.io.IOException;

import streams.DataSink;

public final class t_2 {
    public final ActiveCall b;
    public final CallEventListener d;
    public final ExchangeCodec f;
    /** Whether the request body stays open while the response is read. */
    public boolean isDuplex;
    public boolean hasFailure;

    public t_2(ActiveCall call, CallEventListener listener, ExchangeCodec codec) {
        this.b = call;
        this.d = listener;
        this.f = codec;
    }

    /** The connection the exchange runs on. */
    public ServerConnection c() {
        return f.getConnectionStream();
    }

    /** The sink the request body is written to. */
    public DataSink e(HttpRequest request, boolean duplex) throws IOException {
        this.isDuplex = duplex;
        long contentLength = request.body.contentLength();
        return f.createRequestBody(request, contentLength);
    }

    /**
     * Reads the response headers. With expectContinue, null means the server said 100 Continue
     * and the body is to be sent.
     */
    public ResponseBuilder g(boolean expectContinue) throws IOException {
        try {
            return f.readResponseHeaders(expectContinue);
        } catch (IOException e) {
            i(e);
            throw e;
        }
    }

    /** Notes a failure: a connection that is not multiplexed takes no more exchanges. */
    public void i(IOException e) {
        hasFailure = true;
        ServerConnection connection = c();
        if (connection != null && connection.multiplexedConnection == null) {
            connection.noNewExchanges();
        }
    }
}
