package app.net.intercept;

import com.google.firebase.messaging.t_2;

import httpcore.HttpRequest;
import httpcore.InterceptorChain;

/**
 * The chain handed to a call's interceptors: the request and the exchange it is sent over
 * (null until a connection is made).
 */
public final class CallChain implements InterceptorChain {

    public final t_2 exchange;
    public final HttpRequest request;

    public CallChain(t_2 exchange, HttpRequest request) {
        this.exchange = exchange;
        this.request = request;
    }
}
