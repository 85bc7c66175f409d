package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.TileRequest4;
import dagger.Lazy;

import java.util.concurrent.Executor;

/**
 * Implementation of {@link TransactionsGetUserStreamService}.
 */
public final class TransactionsGetUserStreamServiceImpl
        implements TransactionsGetUserStreamService {

    /** Client that sends this service's requests. */
    private final Lazy<RpcClient> clientProvider;
    /** RequestConfig passed to the client to describe this request. */
    private final RequestConfig wrappedRequest;
    /** Source of the executors that run callbacks. */
    private final ExecutorProvider executorSource;

    @f.b.a_2
    TransactionsGetUserStreamServiceImpl(
            TransactionsGetUserStreamRequestFactoryImpl requestFactoryImpl) {
        // The client, executor source and request are taken from the factory once, when the
        // service is built.
        this.clientProvider = requestFactoryImpl.clientProvider;
        this.executorSource = requestFactoryImpl.executorSource;
        this.wrappedRequest = new RequestConfig(requestFactoryImpl.request);
    }

    /** RPC call implementation */
    @Override
    public final RpcCall execute(
            TileRequest4 requestData, RpcCallback callback, Executor executor) {
        // Lazy.get() creates the client on the first call and returns the same instance
        // afterwards.
        return this.clientProvider.get()
                .execute(requestData, this.wrappedRequest, callback, executor);
    }

    /** RPC call implementation using Threads */
    @Override
    @Deprecated
    public final RpcCall execute(
            TileRequest4 requestData, RpcCallback callback, ThreadType thread) {
        // CURRENT is refused up front, whether or not a callback is given.
        if (ThreadType.CURRENT.equals(thread)) {
            throw new IllegalArgumentException(
                    String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        }
        // A null callback leads to a null executor being passed to the client.
        Executor executor = null;
        if (callback != null) {
            // An executor is only needed when there is a callback to run.
            executor = ExecutorResolver.resolveExecutor(this.executorSource, thread);
        }
        return this.clientProvider.get()
                .execute(requestData, this.wrappedRequest, callback, executor);
    }
}
