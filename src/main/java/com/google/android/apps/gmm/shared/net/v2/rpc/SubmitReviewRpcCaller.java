/*
 * Starts PlaceLocation calls through the shared RpcClient using a RequestConfig built from a
 * SubmitReviewRequestFactory template. At construction it copies the factory's client, executor
 * provider and request builder. Each execute casts the request and starts the call. The ThreadType
 * overload also refuses CURRENT and resolves an executor only when a callback is given.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.PlaceLocation;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public final class SubmitReviewRpcCaller implements ReviewRpcSpec {

    private final Lazy<RpcClient> clientProvider;
    private final ExecutorProvider executionThreads;
    private final RequestConfig callFactory;


    @Inject
    public SubmitReviewRpcCaller(SubmitReviewRequestFactory rpcpb) {
        this.clientProvider = rpcpb.clientProvider;
        this.executionThreads = rpcpb.executionThreads;
        // One RequestConfig per caller, made from the factory's shared builder and reused for
        // every call.
        this.callFactory = new RequestConfig(rpcpb.request);
    }

    @Override
    public final RpcCall execute(Object request, RpcCallback callback, Executor callbackExecutor) {
        // A request of any other type throws a ClassCastException here, before the Lazy client is
        // fetched.
        PlaceLocation castRequest = (PlaceLocation) request;
        return this.clientProvider.get().startCall(castRequest, this.callFactory, callback, callbackExecutor);
    }

    @Deprecated
    @Override
    public final RpcCall execute(Object request, RpcCallback callback, ThreadType callbackThreads) {
        PlaceLocation castRequest = (PlaceLocation) request;
        // CURRENT is rejected before the client is fetched, so that path never starts a call.
        if (ThreadType.CURRENT.equals(callbackThreads)) {
            throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
        }
        Executor executor = null;
        // Without a callback, null goes to startCall as the executor, and no thread is resolved.
        if (callback != null) {
            executor = ExecutorResolver.resolveExecutor(this.executionThreads, callbackThreads);
        }
        return this.clientProvider.get().startCall(castRequest, this.callFactory, callback, executor);
    }

}
