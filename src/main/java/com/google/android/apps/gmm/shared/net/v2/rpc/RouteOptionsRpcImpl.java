/*
 * Sends RouteOptionsRequest messages through a lazily resolved RpcClient with one RequestConfig
 * that the constructor builds from the factory's request builder. The constructor reads three
 * things from a TrafficToPlaceRpcComponent: the client provider, the executor provider from
 * threads, and the request builder. Both execute overloads pass the same config to send; the
 * deprecated one first maps a ThreadType to an executor.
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
import com.google.maps.fuel.RouteOptionsRequest;

import java.util.concurrent.Executor;

/**
 * Implementation for {@link RouteOptionsRpc}.
 */
public final class RouteOptionsRpcImpl implements RouteOptionsRpc  {

    /**
     * Injector-provided constructor.
     * @param factory creator provider
     */
    @f.b.a_2
    public RouteOptionsRpcImpl(TrafficToPlaceRpcComponent factory) {
        clientProvider = factory.clientProvider;
        threadRunner = factory.threads;

        RpcRequestBuilder builder = factory.getRequestBuilder();
        // Built once and reused by both execute overloads.
        rpc = new RequestConfig(builder);
    }

    private final ExecutorProvider threadRunner;
    private final dagger.Lazy<RpcClient> clientProvider;
    private final RequestConfig rpc;

    @Override
    public final RpcCall execute(Object requestT, RpcCallback callback, Executor executor) {
        RouteOptionsRequest request = ((RouteOptionsRequest) requestT);

        // The client is taken from the Lazy on each call; dagger.Lazy creates it at the first
        // get() and returns the same one afterwards.
        return clientProvider.get().send(
                request,
                rpc,
                callback,
                executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(Object requestT, RpcCallback callback, ThreadType cb) {
        // Casting first means a wrong request type throws ClassCastException before cb is checked,
        // and a null cb passes that check because equals returns false for null.
        RouteOptionsRequest request = ((RouteOptionsRequest) requestT);
        if (ThreadType.CURRENT.equals(cb)) {
            throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        }

        // No callback means no executor is resolved, and send gets null.
        Executor executor = (callback != null) ? ExecutorResolver.resolveExecutor(threadRunner, cb) : null;

        return clientProvider.get().send(
                request,
                rpc,
                callback,
                executor);
    }
}
