/*
 * Sends DismissTodoPhotoRequest messages through a lazily obtained RpcClient.
 * DismissTodoPhotoRequestFactory supplies the client, the executor provider and the request
 * template, and the constructor wraps that template in a RequestConfig once. Each execute overload
 * casts the request and passes it to the client together with that config, the callback and an
 * executor. The deprecated overload picks the executor from a ThreadType.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.gmmrpc.proto.DismissTodoPhotoRequest;

import java.util.concurrent.Executor;

public final class DismissTodoPhotoCaller implements DismissTodoPhotoRpc {
    /**
     * Dagger's Lazy creates the RpcClient on the first get() in execute and returns that same
     * instance on later calls, so building a caller does not create the client.
     */
    private final dagger.Lazy<com.google.android.apps.gmm.shared.net.v2.core.RpcClient> clientProvider;
    private final com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig rpcClient;
    private final com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executors;

    @f.b.a_2
    public DismissTodoPhotoCaller(final DismissTodoPhotoRequestFactory requestFactoryImpl) {
        this.clientProvider = requestFactoryImpl.clientProvider;
        this.executors = requestFactoryImpl.executors;
        final com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder rpcRequestBuilder = requestFactoryImpl.requestTemplate;
        // Built once per caller, so every request sent through this instance shares the factory's
        // template settings.
        this.rpcClient = new com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig(rpcRequestBuilder);
    }

    @Override
    public com.google.android.apps.gmm.shared.net.v2.core.RpcCall execute(final Object o, final com.google.android.apps.gmm.shared.net.v2.core.RpcCallback rpcCallback, final Executor executor) {
        // Any other request type fails here with ClassCastException, before the client is touched.
        final DismissTodoPhotoRequest request = (DismissTodoPhotoRequest) o;
        return this.clientProvider.get().execute(request, this.rpcClient, rpcCallback, executor);
    }

    @Override
    @Deprecated
    public com.google.android.apps.gmm.shared.net.v2.core.RpcCall execute(final Object o, final com.google.android.apps.gmm.shared.net.v2.core.RpcCallback rpcCallback, final com.google.android.apps.gmm.shared.util.threading.ThreadType threadType) {
        final DismissTodoPhotoRequest request = (DismissTodoPhotoRequest) o;
        // CURRENT is refused with IllegalArgumentException. Every other value, null included, goes
        // on to the client.
        if (!com.google.android.apps.gmm.shared.util.threading.ThreadType.CURRENT.equals(threadType)) {
            Executor resolveExecutor = null;
            // Without a callback the executor stays null and ExecutorResolver is never consulted.
            // For example, execute(req, null, BACKGROUND) hands the client a null executor.
            if (rpcCallback != null) {
                resolveExecutor = com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver.resolveExecutor(executors, threadType);
            }
            return this.clientProvider.get().execute(request, this.rpcClient, rpcCallback, resolveExecutor);
        }
        throw new IllegalArgumentException(java.lang.String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
    }
}
