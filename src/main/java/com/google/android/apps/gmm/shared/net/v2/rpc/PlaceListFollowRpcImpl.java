/*
 * Sends Guidance requests through a lazily fetched RpcClient, using a RequestConfig made once from
 * PlaceListFollowRpcModule's template. The Executor overload passes its arguments straight through
 * to the client. The deprecated ThreadType overload rejects CURRENT, resolves an executor through
 * ExecutorResolver only when a callback is given, and then makes the same client call.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.Guidance;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class PlaceListFollowRpcImpl implements PlaceListFollowRpc {
    private final Lazy<RpcClient> clientProvider;
    private final RequestConfig requestConfig;
    private final ExecutorProvider threads;

    @f.b.a_2
    public PlaceListFollowRpcImpl(PlaceListFollowRpcModule module) {
        this.clientProvider = module.clientProvider;
        this.threads = module.threads;
        RpcRequestBuilder requestTemplate = module.requestTemplate;
        // One config per instance, shared by all of its calls.
        requestConfig = new RequestConfig(requestTemplate);
    }

    @Override
    public final RpcCall execute(Guidance request, RpcCallback callback, Executor executor) {
        // Lazy.get() puts off obtaining the RpcClient until the first request.
        return clientProvider.get().execute(request, requestConfig, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(Guidance request, RpcCallback callback, ThreadType threadType) {
        Executor executor = null;
        // This check runs first, so CURRENT fails even when the callback is null.
        if (ThreadType.CURRENT.equals(threadType)) {
            throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
        }
        // A null callback leaves the executor null and skips the lookup entirely.
        if (callback != null) {
            executor = ExecutorResolver.resolveExecutor(this.threads, threadType);
        }
        return clientProvider.get().execute(request, requestConfig, callback, executor);
    }
}
