/*
 * Sends RouteStep3 requests, answered with TransitLeg2 as CustomDataRpcSpec declares, through a
 * lazily obtained RpcClient. The RequestConfig is built once from the request builder of an
 * EntityListRequestProvider. Both execute overloads cast the request, then pass it to
 * RpcClient.send with the shared config, the callback and an executor. The deprecated overload
 * derives that executor from a ThreadType.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.RouteStep3;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class CustomDataRpcCaller implements CustomDataRpcSpec {
    /**
     * Dagger Lazy, so the RpcClient is not fetched until the first execute call.
     */
    private final Lazy<RpcClient> clientProvider;
    private final ExecutorProvider threads;
    private final RequestConfig requestWrapper;

    @f.b.a_2
    public CustomDataRpcCaller(EntityListRequestProvider provider) {
        this.clientProvider = provider.clientProvider;
        this.threads = provider.threads;
        // Created once, so all calls from this caller use one configuration.
        this.requestWrapper = new RequestConfig(provider.requestBuilder);
    }

    @Override
    public final RpcCall execute(Object request, RpcCallback callback, Executor executor) {
        // A request that is not a RouteStep3 throws ClassCastException before it reaches the
        // client.
        RouteStep3 requestProto = (RouteStep3) request;
        return this.clientProvider.get()
                .send(requestProto, this.requestWrapper, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(Object request, RpcCallback callback, ThreadType threadType) {
        RouteStep3 requestProto = (RouteStep3) request;
        // CURRENT is refused with IllegalArgumentException, but only after the cast, so a
        // non-RouteStep3 request fails first with ClassCastException.
        if (ThreadType.CURRENT.equals(threadType)) {
            throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        }
        // Only a non-null callback needs an executor. Otherwise send gets null.
        Executor executor = callback != null ? ExecutorResolver.resolveExecutor(this.threads, threadType) : null;
        return this.clientProvider.get()
                .send(requestProto, this.requestWrapper, callback, executor);
    }
}
