/*
 * Casts incoming requests to KnowledgeEntityEditRequest and forwards them to a lazily obtained
 * RpcClient, along with a RequestConfig made from the provider's finished request builder. One
 * execute uses the caller's Executor directly. The deprecated one resolves an executor from a
 * ThreadType, refuses CURRENT, and skips resolution when there is no callback.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import java.util.concurrent.Executor;

public final class KnowledgeEntityEditExecutor implements KnowledgeEntityEditRpcExecutor {
    /**
     * The RpcClient behind this Lazy is created on the first get() and then reused by every later
     * execute.
     */
    private final dagger.Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> clientProvider;
    private final com.google.android.apps.gmm.shared.util.threading.ExecutorProvider threadPool;
    private final com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig client;

    @f.b.a_2
    public KnowledgeEntityEditExecutor(KnowledgeEntityEditRequestProvider factory) {
        clientProvider = factory.clientProvider;
        threadPool = factory.threadPool;
        // Because the provider constructor completes before createService passes the provider
        // here, the RequestConfig is built from the fully configured template.
        client = new com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig(
                factory.requestBuilder);
    }

    @Override
    public final com.google.android.apps.gmm.shared.net.v2.core.RpcCall execute(
            Object request,
            com.google.android.apps.gmm.shared.net.v2.core.RpcCallback callback,
            Executor executor) {
        // A request of any other type throws ClassCastException here, while null passes the cast
        // and is forwarded unchanged.
        com.google.maps.fuel.KnowledgeEntityEditRequest castedRequest = (com.google.maps.fuel.KnowledgeEntityEditRequest) request;
        return clientProvider.get().execute(castedRequest, client, callback, executor);
    }

    @Override
    @Deprecated
    public final com.google.android.apps.gmm.shared.net.v2.core.RpcCall execute(
            Object request,
            com.google.android.apps.gmm.shared.net.v2.core.RpcCallback callback,
            com.google.android.apps.gmm.shared.util.threading.ThreadType threadType) {
        com.google.maps.fuel.KnowledgeEntityEditRequest castedRequest = (com.google.maps.fuel.KnowledgeEntityEditRequest) request;
        // The ThreadType check follows the cast, so a wrong-typed request with CURRENT fails with
        // ClassCastException, not IllegalArgumentException.
        if (com.google.android.apps.gmm.shared.util.threading.ThreadType.CURRENT.equals(threadType)) {
            throw new IllegalArgumentException(
                    String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        }
        // A null callback gives a null executor, since there is no result delivery to schedule.
        // Otherwise threadPool and threadType pick the executor.
        Executor executor = (callback != null)
                ? com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver.resolveExecutor(threadPool, threadType)
                : null;
        return clientProvider.get().execute(castedRequest, client, callback, executor);
    }
}
