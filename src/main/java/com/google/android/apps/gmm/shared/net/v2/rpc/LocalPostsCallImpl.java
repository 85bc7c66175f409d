/*
 * Sends LocalPostsRequest messages through the RpcClient using the settings prepared by
 * LocalPostsRequestProvider. The constructor copies the provider's client and executor providers
 * and wraps its request builder in a RequestConfig once. Both send paths pass the request, that
 * RequestConfig, the callback and an executor to RpcClient.call and return the RpcCall it gives
 * back.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.LocalPostsRequest;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class LocalPostsCallImpl implements LocalPostsCall {
    /**
     * Built once per instance and reused for every send, so any later change to the provider's
     * builder has to go through how RequestConfig reads it.
     */
    private final RequestConfig boundRequest;

    private final Lazy<RpcClient> rpcChannelProvider;

    private final ExecutorProvider threads;

    @f.b.a_2
    public LocalPostsCallImpl(LocalPostsRequestProvider localPostsRequestProvider) {
        this.rpcChannelProvider = localPostsRequestProvider.rpcChannelProvider;
        this.threads = localPostsRequestProvider.threads;
        this.boundRequest = new RequestConfig(localPostsRequestProvider.requestBuilder);
    }

    @Override
    @Deprecated
    public final RpcCall sendOnThread(LocalPostsRequest localPostsRequest, RpcCallback callback, ThreadType threadType) {
        Executor executor = null;
        ThreadType invalid_argument_error;
        if (!ThreadType.CURRENT.equals(threadType)) {
            invalid_argument_error = threadType;
        } else {
            String valueOf = String.valueOf("Cannot execute RpcCallback on Threads.CURRENT");
            throw new IllegalArgumentException((valueOf.length() != 0) ? "".concat(valueOf) : new String());
        }
        if (callback != null)
            executor = ExecutorResolver.resolveExecutor(this.threads, invalid_argument_error);
        return this.rpcChannelProvider.get().call(localPostsRequest, this.boundRequest, callback, executor);
    }

    @Override
    public final RpcCall send(LocalPostsRequest localPostsRequest, RpcCallback callback, Executor executor) {
        return this.rpcChannelProvider.get().call(localPostsRequest, this.boundRequest, callback, executor);
    }
}
