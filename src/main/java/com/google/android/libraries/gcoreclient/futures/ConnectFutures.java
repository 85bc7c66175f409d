/*
 * Helpers for connecting an ApiClient inside future chains. connectAndChain returns an immediate
 * future holding the given ResultHolder. Before that, it either registers connectBlocking with the
 * closer (when fallback is set or the holder is Disconnectable) or calls connectBlocking at once.
 * connect starts a non-blocking connection and returns a future that ConnectedCallback or
 * ConnectionFailedListener completes, with a tracing span attached to it.
 */
package com.google.android.libraries.gcoreclient.futures;

import com.google.android.libraries.gcoreclient.common.api.ApiClient;
import com.google.android.libraries.gcoreclient.common.api.Disconnectable;
import com.google.android.libraries.gcoreclient.common.api.ResultHolder;
import com.google.common.util.a.ae;
import com.google.common.util.a.am;
import com.google.common.util.a.ax;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.d.d.a.e_2;
import com.google.d.d.a.h_2;
import com.google.d.d.a.l;

public final class ConnectFutures {

    // Either leaves the disconnect to the closer or disconnects right away.
    static final ae connectAndChain(boolean fallback, ApiClient apiClient, am closer, ResultHolder resultHolder) {
        bz resultFuture;
        if (fallback || (resultHolder instanceof Disconnectable)) {
            closer.a(apiClient::connectBlocking, ax.INSTANCE);
            // A null holder maps to the shared bz.a rather than a new bz.
            resultFuture = resultHolder == null ? bz.a : new bz(resultHolder);
            return new ae(resultFuture);
        }
        try {
            apiClient.connectBlocking();
        } catch (Throwable e) {
            resultFuture = resultHolder == null ? bz.a : new bz(resultHolder);
            return new ae(resultFuture);
        }
        resultFuture = resultHolder == null ? bz.a : new bz(resultHolder);
        return new ae(resultFuture);
    }

    /**
     * Listeners are added before connect(), so a callback fired during that call already finds
     * them. The future ends with null on success or with a ConnectionException on failure.
     */
    public static cc<Void> connect(ApiClient apiClient) {
        e_2 span = l.a("Connecting GoogleApiClient");
        cx<Void> future;
        try {
            future = new cx<>();
            apiClient.addConnectionCallbacks(new ConnectedCallback(future));
            apiClient.addFailureListener(new ConnectionFailedListener(future));
            apiClient.connect();
            // Attach the span to the connection future.
            if (!span.c.compareAndSet(h_2.OPEN, h_2.ATTACHED)) {
                // span.b() chooses the message: true gives the closed-span text, false gives the
                // already-attached text.
                if (!span.b()) {
                    throw new IllegalStateException("Signal is already attached to future");
                }
                throw new IllegalStateException("Span was already closed. Did you attach it to a future after calling Tracer.endSpan()?");
            }
            span.b = future;
            future.a(span, ax.INSTANCE);
        } finally {
            // Runs whether or not the steps above throw, so the span always reaches l.a.
            l.a(span);
        }
        return future;
    }
}
