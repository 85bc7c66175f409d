/*
 * Sends place-visit-stats calls. Each execute casts the request to RouteStep5 and hands it to the
 * RpcClient obtained through a Dagger Lazy, together with a RequestConfig built once from the
 * provider's request builder. The client, executors and builder all come from the
 * PlaceVisitStatsRequestProvider passed in, so that provider must be fully constructed first. The
 * ThreadType overload only turns a thread type into an Executor, then makes the same call.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.RouteStep5;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class PlaceVisitStatsCaller implements PlaceVisitStatsRpc {
    /**
     * Made once per caller from the provider's request, so every call from this instance uses the
     * same settings.
     */
    private final RequestConfig callBuilder;
    private final Lazy<RpcClient> clientProvider;
    private final ExecutorProvider executors;

    @f.b.a_2
    PlaceVisitStatsCaller(PlaceVisitStatsRequestProvider rpcRequestProvider) {
        this.clientProvider = rpcRequestProvider.clientProvider;
        this.executors = rpcRequestProvider.executors;
        RpcRequestBuilder localBuilder = rpcRequestProvider.request;
        this.callBuilder = new RequestConfig(localBuilder);
    }

    @Override
    public final RpcCall execute(Object request, RpcCallback callback, Executor executor) {
        RouteStep5 routeStep = (RouteStep5) request;
        return this.clientProvider.get().call(routeStep, this.callBuilder, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(Object request, RpcCallback callback, ThreadType threadType) {
        RouteStep5 routeStep = (RouteStep5) request;
        Executor executor;
        // The cast above runs first, so a wrong request type fails with ClassCastException before
        // CURRENT is rejected.
        if (ThreadType.CURRENT.equals(threadType)) {
            throw new IllegalArgumentException(
                    "Cannot execute RpcCallback on Threads.CURRENT");
        }
        // A null callback skips resolving and passes a null executor along with it.
        if (callback != null) {
            executor = ExecutorResolver.resolveExecutor(this.executors, threadType);
        } else {
            executor = null;
        }
        return this.clientProvider.get().call(routeStep, this.callBuilder, callback, executor);
    }
}
