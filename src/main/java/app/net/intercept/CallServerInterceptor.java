/*
 * Final interceptor that carries one HTTP exchange through the chain's exchange and codec. It
 * writes the headers, optionally sends the body (covering Expect: 100-continue and duplex bodies),
 * finishes the request, obtains the response headers, then attaches a streaming body. Every
 * IOException from these steps is passed to exchange.i and then rethrown. The CallChain must
 * already hold an exchange. New exchanges on the connection are stopped when a body is skipped on
 * a non-multiplexed connection, or when either side sends Connection: close.
 */
package app.net.intercept;

import com.google.firebase.messaging.t_2;

import connection.ActiveCall;
import connection.ExchangeBodySource;

import events.CallEventListener;

import httpcore.HttpRequest;
import httpcore.HttpResponse;
import httpcore.InterceptorChain;
import httpcore.RequestInterceptor;
import httpcore.RequestPayload;
import httpcore.ResponseBuilder;
import httpcore.ResponseContent;
import httpcore.StreamedResponseBody;

import httpsupport.HttpDefaults;

import java.io.IOException;
import java.net.ProtocolException;

import streams.BufferedOutput;
import streams.DataSource;

/**
 * Writes the request to the server and reads the server's response.
 */
public final class CallServerInterceptor implements RequestInterceptor {

    /**
     * When true, a 101 response gets HttpDefaults.EMPTY_BODY instead of a body opened from the
     * codec.
     */
    public final boolean forWebSocket;

    public CallServerInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public HttpResponse intercept(InterceptorChain chain) throws IOException {
        CallChain realChain = (CallChain) chain;
        t_2 exchange = realChain.exchange;
        // Without an exchange there is no codec or listener, so the call fails before anything is
        // written.
        if (exchange == null) {
            throw new IllegalStateException();
        }
        Object codec = exchange.f;
        Object listener = exchange.d;
        HttpRequest request = realChain.request;
        // Taken before the headers are written, so sentRequestAtMillis covers the whole send.
        long sentRequestMillis = System.currentTimeMillis();

        try {
            ((CallEventListener) listener).getClass();
            ((HttpCodec) codec).writeRequestHeaders(request);
            ((CallEventListener) listener).getClass();
        } catch (IOException e) {
            ((CallEventListener) listener).getClass();
            exchange.i(e);
            throw e;
        }

        // Whether the request method may carry a body
        boolean permitsBody = com.facebook.applinks.b_2.C0(request.method);
        ResponseBuilder responseBuilder = null;
        Object call = exchange.b;
        RequestPayload requestBody = request.body;
        boolean responseHeadersStarted;
        if (permitsBody && requestBody != null) {
            // With Expect: 100-continue the headers are flushed and a builder is requested before
            // any body bytes go out; a non-null builder from exchange.g(true) makes the code below
            // skip the body.
            if ("100-continue".equalsIgnoreCase(request.header("Expect"))) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }

                    ((HttpCodec) codec).flushRequest();
                } catch (IOException e) {
                    ((CallEventListener) listener).getClass();
                    exchange.i(e);
                    throw e;
                }

                ((CallEventListener) listener).getClass();
                responseBuilder = exchange.g(true);
                responseHeadersStarted = true;
            } else {
                responseHeadersStarted = false;
                responseBuilder = null;
            }

            // A null builder means the request body is still to be written.
            if (responseBuilder == null) {
                // A duplex body is flushed first and its sink is left open after writeTo, unlike
                // the non-duplex branch, which closes it.
                if (requestBody.isDuplex()) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }

                        ((HttpCodec) codec).flushRequest();
                    } catch (IOException e) {
                        ((CallEventListener) listener).getClass();
                        exchange.i(e);
                        throw e;
                    }

                    BufferedOutput bufferedRequestBody = com.facebook.applinks.b_2.n(exchange.e(request, true));
                    requestBody.writeTo(bufferedRequestBody);

                } else {
                    BufferedOutput bufferedRequestBody = com.facebook.applinks.b_2.n(exchange.e(request, false));
                    requestBody.writeTo(bufferedRequestBody);
                    bufferedRequestBody.close();
                }
            } else {
                ((ActiveCall) call).messageDone(exchange, true, false, null);
                // The body was skipped, so a connection without multiplexing is barred from new
                // exchanges.
                if (exchange.c().multiplexedConnection == null) {
                    ((HttpCodec) codec).getConnectionStream().noNewExchanges();
                }
            }
        } else {
            ((ActiveCall) call).messageDone(exchange, true, false, null);
            responseHeadersStarted = false;
        }

        // A duplex request stays open, so finishRequest runs only when there is no body or the
        // body is not duplex.
        if (requestBody == null || !requestBody.isDuplex()) {
            try {
                if (false) {
                    throw (IOException) null;
                }

                ((HttpCodec) codec).finishRequest();
            } catch (IOException e) {
                ((CallEventListener) listener).getClass();
                exchange.i(e);
                throw e;
            }
        }
        if (!responseHeadersStarted) {
            ((CallEventListener) listener).getClass();
        }

        // A builder already exists here only on the 100-continue path; in every other case
        // exchange.g(false) supplies it.
        if (responseBuilder == null) {
            responseBuilder = exchange.g(false);
        }

        responseBuilder.request = request;
        responseBuilder.connectionInfo = exchange.c().connectionInfo;
        responseBuilder.sentRequestAtMillis = sentRequestMillis;
        responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
        HttpResponse response = responseBuilder.build();

        int code = response.code;
        // A 100 status is read past exactly once, so a second 100 in a row would be returned as
        // the response.
        if (code == 100) {
            responseBuilder = exchange.g(false);

            responseBuilder.request = request;
            responseBuilder.connectionInfo = exchange.c().connectionInfo;
            responseBuilder.sentRequestAtMillis = sentRequestMillis;
            responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
            response = responseBuilder.build();
            code = response.code;
        }

        CallEventListener eventListener = (CallEventListener) listener;
        eventListener.getClass();

        // Example: with forWebSocket true, a 101 gets an empty body; with forWebSocket false, a
        // 101 gets a body opened from the codec like any other code.
        if (this.forWebSocket && code == 101) {
            ResponseBuilder webSocketBuilder = new ResponseBuilder(response);
            webSocketBuilder.body = HttpDefaults.EMPTY_BODY;
            response = webSocketBuilder.build();
        } else {
            ResponseBuilder bodyBuilder = new ResponseBuilder(response);
            StreamedResponseBody responseBody;

            try {
                if (false) {
                    throw (IOException) null;
                }

                ((CallEventListener) listener).getClass();
                String contentType = response.header("Content-Type");
                long contentLength = ((HttpCodec) codec).reportedContentLength(response);
                DataSource source = ((HttpCodec) codec).openResponseBody(response);
                // The codec's source is tied to the exchange and the reported length before it is
                // buffered into the response body.
                ExchangeBodySource rawSource = new ExchangeBodySource(exchange, source, contentLength);
                responseBody = new StreamedResponseBody(contentType, contentLength, com.facebook.applinks.b_2.o(rawSource));
            } catch (IOException e) {
                eventListener.getClass();
                exchange.i(e);
                throw e;
            }

            bodyBuilder.body = responseBody;
            response = bodyBuilder.build();
        }

        // Connection: close on either the request or the response bars further exchanges on this
        // connection.
        if ("close".equalsIgnoreCase(response.request.header("Connection"))
                || "close".equalsIgnoreCase(response.header("Connection"))) {
            ((HttpCodec) codec).getConnectionStream().noNewExchanges();
        }

        // 204 and 205 must carry no content; a length of zero or below passes, while, e.g., a 204
        // reporting 12 throws ProtocolException after the response has been built.
        if (code == 204 || code == 205) {
            ResponseContent body = response.body;
            if (body.contentLength() > 0L) {
                throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + body.contentLength());
            }
        }
        return response;
    }

}
