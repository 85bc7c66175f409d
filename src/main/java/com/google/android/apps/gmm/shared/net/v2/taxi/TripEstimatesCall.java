/*
 * Sends the trip-estimates request. The untyped request is cast to Trip and passed to the
 * RpcClient from the Lazy provider, together with a RequestConfig that wraps the prebuilt builder
 * from TripEstimatesRpc. The client provider, thread policy and builder are all taken from that
 * factory in the constructor. The deprecated overload maps a ThreadType to an Executor and then
 * sends the request the same way.
 */
package com.google.android.apps.gmm.shared.net.v2.taxi;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.gmm.model.Trip;
import dagger.Lazy;

import java.util.concurrent.Executor;

public final class TripEstimatesCall implements RpcService {
    private final Lazy<RpcClient> clientProvider;
    private final RequestConfig rpcHelper;
    private final ExecutorProvider threadPolicy;

    @f.b.a_2
    TripEstimatesCall(TripEstimatesRpc request) {
        this.clientProvider = request.clientProvider;
        this.threadPolicy = request.threadPolicy;
        this.rpcHelper = new RequestConfig(request.request);
    }

    @Override
    public final RpcCall execute(Object req, RpcCallback callback, Executor executor) {
        // A request that is not a Trip throws ClassCastException here, before any client exists; a
        // null request passes through to the client.
        Trip trip = (Trip) req;
        // The first get on the Lazy creates the client, and later services reuse that same client.
        return this.clientProvider.get().execute(trip, this.rpcHelper, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(Object req, RpcCallback callback, ThreadType threadType) {
        Trip trip = (Trip) req;
        Executor executor;
        // This check comes first, so CURRENT throws IllegalArgumentException even when callback is
        // null.
        if (ThreadType.CURRENT.equals(threadType)) {
            throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
        }
        // An executor is resolved from the thread policy only when a callback exists; otherwise
        // the client receives null.
        if (callback != null) {
            executor = ExecutorResolver.resolveExecutor(this.threadPolicy, threadType);
        } else {
            executor = null;
        }
        return this.clientProvider.get().execute(trip, this.rpcHelper, callback, executor);
    }
}
