/*
 * Casts each incoming request to NavigationUpdate and passes it to a lazily obtained RpcClient,
 * together with a RequestConfig built once from the provider's request builder. There are two
 * entry points: one takes the caller's Executor as given, and the deprecated one turns a
 * ThreadType into an executor through ExecutorResolver and rejects CURRENT.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import java.util.concurrent.Executor;

public final class ActivitiesHistoryEditExecutor implements ActivitiesHistoryEditRpc {

    /**
     * dagger.Lazy creates the RpcClient on the first get() and returns that same instance
     * afterwards, so no client exists until the first execute.
     */
    private final dagger.Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> clientProvider;
    private final com.google.android.apps.gmm.shared.util.threading.ExecutorProvider threadPool;
    private final com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig client;

    @f.b.a_2
    ActivitiesHistoryEditExecutor(ActivitiesHistoryEditRequestProvider factory) {
        this.clientProvider = factory.clientProvider;
        this.threadPool = factory.threadPool;
        // The provider's constructor has already finished configuring requestBuilder before the
        // provider passes itself here, so the RequestConfig sees the complete template.
        this.client =
                new com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig(factory.requestBuilder);
    }

    @Override
    public final com.google.android.apps.gmm.shared.net.v2.core.RpcCall execute(
            Object request,
            com.google.android.apps.gmm.shared.net.v2.core.RpcCallback callback,
            Executor executor) {
        // Any request that is not a NavigationUpdate throws ClassCastException here; a null
        // request passes the cast and goes on to the client.
        com.google.au.proto.NavigationUpdate castedRequest = (com.google.au.proto.NavigationUpdate) request;
        return clientProvider.get().execute(castedRequest, client, callback, executor);
    }

    @Override
    @Deprecated
    public final com.google.android.apps.gmm.shared.net.v2.core.RpcCall execute(
            Object request,
            com.google.android.apps.gmm.shared.net.v2.core.RpcCallback callback,
            com.google.android.apps.gmm.shared.util.threading.ThreadType threadType) {
        com.google.au.proto.NavigationUpdate castedRequest = (com.google.au.proto.NavigationUpdate) request;
        // This check runs after the cast, so a request of the wrong type fails with
        // ClassCastException before threadType is examined.
        if (com.google.android.apps.gmm.shared.util.threading.ThreadType.CURRENT.equals(threadType)) {
            throw new IllegalArgumentException(
                    String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        }
        // Without a callback nothing has to be dispatched, so no executor is resolved and null is
        // passed to the client.
        Executor executor = (callback != null)
                ? com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver.resolveExecutor(threadPool, threadType)
                : null;
        return clientProvider.get().execute(castedRequest, client, callback, executor);
    }
}
