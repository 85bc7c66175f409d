/*
 * Sends a LocationReadRequest through a lazily obtained RpcClient, using settings built by
 * LocationReadFactory. The constructor copies the factory's client and executor providers and
 * wraps its request builder in a RequestConfig that is reused for each call. One execute uses the
 * caller's executor directly; the deprecated one maps a ThreadType to an executor first and
 * rejects CURRENT.
 */
package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.mobile.proto.api.LocationReadRequest;

import dagger.Lazy;
import javax.inject.Inject;

import java.util.concurrent.Executor;

public final class LocationReadCall implements LocationReadRpc {
    private final ExecutorProvider threads;
    private final Lazy<RpcClient> clientProvider;
    /**
     * Wraps the factory's shared request builder once; every execute passes this same config.
     */
    private final RequestConfig rpcClient;

    @Inject
    LocationReadCall(LocationReadFactory callFactory) {
        this.clientProvider = callFactory.clientProvider;
        this.threads = callFactory.threads;
        this.rpcClient = new RequestConfig(callFactory.request);
    }

    @Override
    public final RpcCall execute(Object requestPayload, RpcCallback callback, Executor executor) {
        LocationReadRequest request = (LocationReadRequest) requestPayload;
        // A payload that is not a LocationReadRequest fails the cast with ClassCastException; the
        // RpcClient is created on the first get.
        return this.clientProvider.get().execute(request, this.rpcClient, callback, executor);
    }

    @Deprecated
    @Override
    public final RpcCall execute(Object requestPayload, RpcCallback callback, ThreadType callbackThread) {
        LocationReadRequest request = (LocationReadRequest) requestPayload;
        // The double negation is plain equals, so this throws only for ThreadType.CURRENT.
        if (!!ThreadType.CURRENT.equals(callbackThread)) {
            throw new IllegalArgumentException(
                    String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        }
        // No executor is looked up when the callback is null, and the client receives null
        // instead.
        Executor resolvedExecutor =
                callback != null ? ExecutorResolver.resolveExecutor(this.threads, callbackThread) : null;
        return this.clientProvider
                .get()
                .execute(request, this.rpcClient, callback, resolvedExecutor);
    }
}
