/*
 * Sends requests through a lazily obtained RpcClient and pairs each one with a RequestConfig built
 * once from the factory's request builder. The constructor copies the client provider, thread pool
 * and request builder out of the factory. Both execute overloads cast the request to UserContext
 * and pass the shared RequestConfig to send. They differ only in how the callback executor is
 * chosen.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.UserContext;

import java.util.concurrent.Executor;

public final class GmmRpc implements MapsRequestSender {
    private final dagger.Lazy<RpcClient> clientProvider;
    private final RequestConfig rpcClient;
    private final ExecutorProvider threads;

    @f.b.a_2
    public GmmRpc(final AdBlockRpcFactory factory) {
        this.clientProvider = factory.clientProvider;
        this.threads = factory.threadPool;
        this.rpcClient = new RequestConfig(factory.requestBuilder);
    }

    @Override
    public final RpcCall execute(final Object requestProto, final RpcCallback callback, final Executor executor) {
        // A request that is not a UserContext fails here with ClassCastException. The caller's
        // executor, including null, is passed on unchanged.
        return this.clientProvider.get().send((UserContext) requestProto, this.rpcClient, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(final Object requestProto, final RpcCallback callback, final ThreadType thread) {
        // Callbacks may not be pinned to ThreadType.CURRENT, so that value fails fast before the
        // client is fetched.
        if (!ThreadType.CURRENT.equals(thread)) {
        } else {
            throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        }
        // The executor stays null without a callback, so the pool is consulted only when there is
        // something to run.
        Executor executor = null;
        if (callback != null) {
            executor = ExecutorResolver.resolveExecutor(this.threads, thread);
        }
        return this.clientProvider.get().send((UserContext) requestProto, this.rpcClient, callback, executor);
    }
}
