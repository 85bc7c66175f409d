/*
 * Sends incident report requests through the lazily obtained RpcClient, using one shared
 * RequestConfig for every call. The executor variant of execute passes the caller's executor
 * straight through. The deprecated thread-type variant first rejects CURRENT, then resolves an
 * executor only when there is a callback.
 */
package com.google.android.apps.gmm.shared.net.v2.incident;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.IncidentRequest;

import dagger.Lazy;

import java.util.concurrent.Executor;

import f.provide.Inject;

public final class IncidentRpcCaller implements TrafficPayloadSpec {

    private final ExecutorProvider threads;
    /**
     * Read with get on each call, so the client is first obtained when the first request is sent.
     */
    private final Lazy<RpcClient> clientProvider;
    private final RequestConfig callBuilder;

    @Inject
    public IncidentRpcCaller(IncidentRpcComponent requestFactory) {
        this.clientProvider = requestFactory.clientProvider;
        this.threads = requestFactory.threads;

        // Cache the request config, so we can reuse it each time the service is called.
        this.callBuilder = new RequestConfig(requestFactory.requestSpec);
    }

    @Override
    public final RpcCall execute(
        final Object request,
        final RpcCallback callback,
        final Executor executor) {
        // The cast throws ClassCastException for any request that is not an IncidentRequest.
        return clientProvider
            .get()
            .call((IncidentRequest) request, callBuilder, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(
        final Object request,
        final RpcCallback callback,
        final ThreadType threadType) {

        final IncidentRequest requestProto = (IncidentRequest) request;

        // This check runs before any executor is resolved, so CURRENT is rejected even when no
        // callback is given.
        if (ThreadType.CURRENT.equals(threadType)) {
            throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
        }

        final Executor exec;
        // Without a callback, ExecutorResolver is not consulted and null is passed to the client
        // as the executor.
        if (callback != null) {
            exec = ExecutorResolver.resolveExecutor(threads, threadType);
        } else {
            exec = null;
        }
        return clientProvider
            .get()
            .call(requestProto, callBuilder, callback, exec);
    }
}
