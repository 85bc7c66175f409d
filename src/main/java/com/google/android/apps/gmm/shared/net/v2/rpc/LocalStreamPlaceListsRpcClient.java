/*
 * Sends StopListMessage requests as RPCs for the local-stream place-lists request type. It gets
 * its RpcClient lazily and reuses a RequestConfig built once from the
 * LocalStreamPlaceListsRpcModule template. Unlike the two spec-typed clients above, it implements
 * the raw RpcService. Both execute paths cast the request to StopListMessage and call newCall. The
 * deprecated path adds the CURRENT check and the executor resolution.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.StopListMessage;
import dagger.Lazy;
import java.util.concurrent.Executor;

public final class LocalStreamPlaceListsRpcClient implements RpcService {
    private final Lazy<RpcClient> clientProvider;
    /**
     * Wraps the module's builder at construction time; all later calls use this one config.
     */
    private final RequestConfig client;
    private final ExecutorProvider executorPool;

    @f.b.a_2
    LocalStreamPlaceListsRpcClient(LocalStreamPlaceListsRpcModule requestFactory) {
        this.clientProvider = requestFactory.clientProvider;
        this.executorPool = requestFactory.executorPool;
        RpcRequestBuilder requestBuilder = requestFactory.request;
        this.client = new RequestConfig(requestBuilder);
    }

    @Override
    public final RpcCall execute(Object requestProto, RpcCallback callback, Executor executor) {
        // StopListMessage matches the request type of ElevationRpcSpec, which the module
        // implements. Any other message throws ClassCastException here.
        StopListMessage request = (StopListMessage) requestProto;
        return this.clientProvider.get().newCall(request, this.client, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(Object requestProto, RpcCallback callback, ThreadType executor) {
        StopListMessage request = (StopListMessage) requestProto;
        // ThreadType.CURRENT is refused with an IllegalArgumentException before the RpcClient is
        // touched.
        if (ThreadType.CURRENT.equals(executor)) {
            throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
        }
        // The executor comes from the pool only when there is a callback to run. Otherwise null is
        // passed on.
        Executor resolvedExecutor = callback != null
                ? ExecutorResolver.resolveExecutor(executorPool, executor) : null;
        return this.clientProvider.get().newCall(request, this.client, callback, resolvedExecutor);
    }
}
