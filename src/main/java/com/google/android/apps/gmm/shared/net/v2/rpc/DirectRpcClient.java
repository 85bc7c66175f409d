/*
 * Sends TripRequest2 messages as RPCs through an RpcClient obtained from a dagger Lazy, using
 * request settings fixed once at construction. The constructor takes the client provider, executor
 * pool and request builder from an ExternalInvocationRequestProvider, and wraps the builder in a
 * RequestConfig that every call from this instance reuses. Both execute overloads cast the request
 * and delegate to newCall. The ThreadType overload first turns the thread type into an Executor.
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
import com.google.au.proto.TripRequest2;
import dagger.Lazy;
import java.util.concurrent.Executor;

public final class DirectRpcClient implements DirectRpcSpec {
    private final Lazy<RpcClient> clientProvider;
    /**
     * Built once in the constructor, so all calls made through this instance share the same
     * request settings.
     */
    private final RequestConfig client;
    private final ExecutorProvider executorPool;

    @f.b.a_2
    public DirectRpcClient(ExternalInvocationRequestProvider requestFactory) {
        this.clientProvider = requestFactory.clientProvider;
        this.executorPool = requestFactory.threads;
        RpcRequestBuilder requestBuilder = requestFactory.request;
        this.client = new RequestConfig(requestBuilder);
    }

    @Override
    public final RpcCall execute(Object requestProto, RpcCallback callback, Executor executor) {
        // A request of any other message type fails here with a ClassCastException before any call
        // is created.
        TripRequest2 request = (TripRequest2) requestProto;
        return this.clientProvider.get().newCall(request, this.client, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(Object requestProto, RpcCallback callback, ThreadType executor) {
        TripRequest2 request = (TripRequest2) requestProto;
        // CURRENT is refused with an IllegalArgumentException, so no call is created for it.
        if (ThreadType.CURRENT.equals(executor)) {
            throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
        }
        // An executor is resolved from the pool only for a non-null callback; without one, newCall
        // receives a null executor.
        Executor resolvedExecutor = callback != null
                ? ExecutorResolver.resolveExecutor(executorPool, executor) : null;
        return this.clientProvider.get().newCall(request, this.client, callback, resolvedExecutor);
    }
}
