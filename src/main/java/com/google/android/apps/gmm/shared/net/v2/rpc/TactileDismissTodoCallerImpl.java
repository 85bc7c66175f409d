/*
 * Sends RouteStop requests through a lazily obtained RpcClient, using a RequestConfig built once
 * from the template in TactileDismissTodoRequestFactoryImpl. The factory also supplies the
 * ExecutorProvider. Each execute overload casts the request to RouteStop and passes it, with the
 * config, the callback and an executor, to the client. The deprecated overload resolves that
 * executor from a ThreadType.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.au.proto.RouteStop;

import java.util.concurrent.Executor;

public final class TactileDismissTodoCallerImpl implements TactileDismissTodoCaller {
    /**
     * The RpcClient is created on the first get() in execute, and that instance is reused
     * afterwards.
     */
    private final dagger.Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> clientProvider;
    private final com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig rpcClient;
    private final com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executors;

    @f.b.a_2
    public TactileDismissTodoCallerImpl(final TactileDismissTodoRequestFactoryImpl requestFactoryImpl) {
        this.clientProvider = requestFactoryImpl.clientProvider;
        this.executors = requestFactoryImpl.executors;
        final com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder rpcRequestBuilder = requestFactoryImpl.requestTemplate;
        // Built once per caller from the factory's template, so all requests from this instance
        // share those settings.
        this.rpcClient = new com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig(rpcRequestBuilder);
    }

    @Override
    public com.google.android.apps.gmm.shared.net.v2.core.RpcCall execute(final Object o, final com.google.android.apps.gmm.shared.net.v2.core.RpcCallback rpcCallback, final Executor executor) {
        // Passing anything other than a RouteStop throws ClassCastException here.
        final RouteStop request = (RouteStop) o;
        return this.clientProvider.get().execute(request, this.rpcClient, rpcCallback, executor);
    }

    @Override
    @Deprecated
    public com.google.android.apps.gmm.shared.net.v2.core.RpcCall execute(final Object o, final com.google.android.apps.gmm.shared.net.v2.core.RpcCallback rpcCallback, final com.google.android.apps.gmm.shared.util.threading.ThreadType threadType) {
        final RouteStop request = (RouteStop) o;
        // CURRENT throws IllegalArgumentException. Every other ThreadType, and null, reaches the
        // client.
        if (!com.google.android.apps.gmm.shared.util.threading.ThreadType.CURRENT.equals(threadType)) {
            Executor resolveExecutor = null;
            // A null callback skips ExecutorResolver and leaves the executor null. For example,
            // execute(stop, null, BACKGROUND) sends a null executor.
            if (rpcCallback != null) {
                resolveExecutor = com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver.resolveExecutor(executors, threadType);
            }
            return this.clientProvider.get().execute(request, this.rpcClient, rpcCallback, resolveExecutor);
        }
        throw new IllegalArgumentException(java.lang.String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
    }
}
