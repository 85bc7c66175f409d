/*
 * Sends ResultListMessage requests through a lazily obtained RpcClient, with a RequestConfig built
 * once from MapsRpcModuleImpl's request template. The Executor overload passes its executor
 * straight to send. The deprecated ThreadType overload rejects CURRENT and resolves an executor
 * only when there is a callback.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.ResultListMessage;
import dagger.Lazy;

import java.util.concurrent.Executor;

public final class MapsRpcServiceImpl implements MapsRpcService {
    private final Lazy<RpcClient> clientProvider;
    private final ExecutorProvider threads;
    /**
     * Built once in the constructor, so every call from this service instance sends with the same
     * config.
     */
    private final RequestConfig rpcAdapter;

    @javax.inject.Inject
    public MapsRpcServiceImpl(MapsRpcModuleImpl provider) {
        clientProvider = provider.clientProvider;
        threads = provider.threads;
        rpcAdapter =
                new RequestConfig(provider.requestBuilder);
    }

    @Override
    public RpcCall execute(Object o,
            RpcCallback callback, Executor executor) {
        // A request of any other type throws ClassCastException here, before the client is
        // obtained.
        ResultListMessage request = (ResultListMessage) o;
        return this.clientProvider.get().send(request, this.rpcAdapter,
                callback, executor);
    }

    @Override
    @Deprecated
    public RpcCall execute(Object o,
            RpcCallback callback, ThreadType thread) {
        ResultListMessage request = (ResultListMessage) o;
        // Runs after the cast and regardless of callback, so CURRENT always ends in
        // IllegalArgumentException once the cast succeeds.
        boolean cannotExecuteOnCurrent = ThreadType.CURRENT.equals(thread);
        if (cannotExecuteOnCurrent) {
            throw new IllegalArgumentException(String.valueOf(
                    "Cannot execute RpcCallback on Threads.CURRENT"));
        }
        // With a null callback no executor is resolved and send receives null.
        Executor executor = callback != null
                ? ExecutorResolver.resolveExecutor(threads,
                        thread)
                : null;
        return clientProvider.get().send(request, rpcAdapter,
                callback, executor);
    }
}
