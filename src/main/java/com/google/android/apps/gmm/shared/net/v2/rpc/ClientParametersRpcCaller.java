/*
 * Sends a DetailedLocation through the shared RpcClient using a RequestConfig made once from an
 * injected provider's request builder. Both execute overloads cast the request and then start the
 * call. The Executor overload passes the caller's executor straight through. The ThreadType
 * overload first rejects CURRENT and then turns the thread type into an executor.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.DetailedLocation;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public final class ClientParametersRpcCaller implements ClientParametersRpcSpec {

    private final Lazy<RpcClient> clientProvider;
    private final ExecutorProvider executionThreads;
    /**
     * Wraps the provider's builder once, at construction, and every call reuses it.
     */
    private final RequestConfig callFactory;

    @Inject
    public ClientParametersRpcCaller(YourPlacesListRpcProvider rpcpb) {
        this.clientProvider = rpcpb.clientProvider;
        this.executionThreads = rpcpb.threads;
        this.callFactory = new RequestConfig(rpcpb.requestBuilder);
    }

    @Override
    public final RpcCall execute(Object request, RpcCallback callback, Executor callbackExecutor) {
        // A request that is not a DetailedLocation fails here with a ClassCastException before the
        // client is fetched.
        DetailedLocation castRequest = (DetailedLocation) request;
        return this.clientProvider.get().startCall(castRequest, this.callFactory, callback, callbackExecutor);
    }

    @Deprecated
    @Override
    public final RpcCall execute(Object request, RpcCallback callback, ThreadType callbackThreads) {
        DetailedLocation castRequest = (DetailedLocation) request;
        if (ThreadType.CURRENT.equals(callbackThreads)) {
            throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
        }
        // With no callback the executor stays null, so no thread is resolved for a result that
        // nobody receives.
        Executor executor = null;
        if (callback != null) {
            executor = ExecutorResolver.resolveExecutor(this.executionThreads, callbackThreads);
        }
        return this.clientProvider.get().startCall(castRequest, this.callFactory, callback, executor);
    }

}
