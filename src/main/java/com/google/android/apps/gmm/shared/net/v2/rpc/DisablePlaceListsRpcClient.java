/*
 * Sends Bundle2 requests through a lazily resolved RpcClient, pairing each with one RequestConfig
 * built from the configured request builder. The config object supplies the client provider, the
 * executors and the builder. Both execute overloads cast the request and delegate to
 * RpcClient.send, and they differ only in where the callback runs.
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
import com.google.maps.fuel.Bundle2;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public final class DisablePlaceListsRpcClient implements RpcService {
    private final Lazy<RpcClient> clientProvider;
    private final RequestConfig client;
    private final ExecutorProvider executors;

    @Inject
    DisablePlaceListsRpcClient(DisablePlaceListsRpcConfig config) {
        this.clientProvider = config.clientProvider;
        this.executors = config.executors;
        RpcRequestBuilder requestBuilder = config.requestBuilder;
        // Built once in the constructor, so every call from this client passes the same
        // RequestConfig.
        this.client = new RequestConfig(requestBuilder);
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcService
    public final RpcCall execute(Object request, RpcCallback callback, Executor executor) {
        // A request of any other type fails here with a ClassCastException before anything is
        // sent.
        Bundle2 bundleRequest = (Bundle2) request;
        return this.clientProvider.get().send(bundleRequest, this.client, callback, executor);
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcService
    @Deprecated
    public final RpcCall execute(Object request, RpcCallback callback, ThreadType threadType) {
        Bundle2 bundleRequest = (Bundle2) request;
        if (!ThreadType.CURRENT.equals(threadType)) {
            // With a null callback no executor is resolved and null is passed; otherwise
            // ExecutorResolver maps the ThreadType to an executor from ExecutorProvider.
            return this.clientProvider.get().send(bundleRequest, this.client, callback, !(callback != null) ? null : ExecutorResolver.resolveExecutor(this.executors, threadType));
        }
        throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
    }
}
