/*
 * Runs GmmPointRequest calls that answer with GmmWaypointRoute through the shared RpcClient. Its
 * setup comes from a DeleteEntityListRpcProvider, whose clientProvider, threadPool and
 * requestConfig fields are read once in the constructor. The Executor overload passes the executor
 * on unchanged. The ThreadType overload rejects ThreadType.CURRENT and resolves an executor
 * through ExecutorResolver only when a callback is given, then calls the client the same way.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.GmmPointRequest;
import com.google.maps.fuel.GmmWaypointRoute;
import dagger.Lazy;
import java.util.concurrent.Executor;

public final class ProtoRpcImpl implements ProtoRpc {

    @f.b.a_2
    public ProtoRpcImpl(DeleteEntityListRpcProvider builder) {
        this.clientProvider = builder.clientProvider;
        // The provider names this field threadPool; it is the ExecutorProvider later passed to
        // ExecutorResolver.
        this.threadUtil = builder.threadPool;
        RequestConfig config = new RequestConfig(builder.requestConfig);
        this.rpcConfig = config;
    }

    private final Lazy<RpcClient> clientProvider;
    private final ExecutorProvider threadUtil;
    private final RequestConfig rpcConfig;

    @Override
    public final RpcCall execute(GmmPointRequest request, RpcCallback<GmmPointRequest, GmmWaypointRoute> callback, Executor executor) {
        return clientProvider.get().execute(request, rpcConfig, callback, executor);
    }

    @Deprecated
    @Override
    public final RpcCall execute(GmmPointRequest request, RpcCallback<GmmPointRequest, GmmWaypointRoute> callback, ThreadType threadType) {
        java.util.concurrent.Executor executor;
        // IllegalArgumentException for ThreadType.CURRENT, thrown before the client is touched; a
        // null threadType is not rejected here.
        if (!(!(ThreadType.CURRENT.equals(threadType)))) throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        // No callback means no executor is needed, so null reaches the client in that case.
        if (callback != null) {
            executor = ExecutorResolver.resolveExecutor(threadUtil, threadType);
        } else {
            executor = null;
        }
        return clientProvider.get().execute(request, rpcConfig, callback, executor);
    }
}
