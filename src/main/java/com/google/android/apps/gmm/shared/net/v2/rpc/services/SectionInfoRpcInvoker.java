/*
 * Sends section-info RPCs through the shared RpcClient, using the options prepared by
 * SectionInfoRpcConfig. The constructor copies the config's providers and wraps its builder in one
 * RequestConfig. Both execute overloads cast the request to SectionInfo and pass it to the client,
 * together with that RequestConfig, the callback and an executor.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc.services;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.SectionInfo;
import dagger.Lazy;
import f.provide.a_2;

import java.util.concurrent.Executor;

public final class SectionInfoRpcInvoker implements SectionInfoRpcEndpoint {
    private final Lazy<RpcClient> clientProvider;
    private final ExecutorProvider threads;
    /**
     * Built once per invoker, so every call from this instance carries the same options.
     */
    private final RequestConfig rpcOptions;


    @a_2
    public SectionInfoRpcInvoker(SectionInfoRpcConfig factory) {
        super();
        clientProvider = factory.clientProvider;
        threads = factory.threads;
        RpcRequestBuilder options = factory.options;
        rpcOptions = new RequestConfig(options);
    }


    @SuppressWarnings("all")
    @Override
	public final RpcCall execute(Object requestProto, RpcCallback callback, Executor executor) {
        // A request of any other type throws ClassCastException here, before anything is sent.
        SectionInfo request = (SectionInfo) requestProto;
        RpcCall rpc =
            clientProvider.get().execute(request, rpcOptions, callback, executor);
        return rpc;
    }


    @SuppressWarnings("all")
    @Override
    @Deprecated
	public final RpcCall execute(Object requestProto, RpcCallback callback, ThreadType thread) {
    	SectionInfo request = (SectionInfo) requestProto;
        // A null thread passes this check, because equals is called on the constant.
        if (ThreadType.CURRENT.equals(thread)) {
            throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
        }

        // With no callback there is nothing to dispatch, so the client receives a null executor
        // and no executor is looked up.
        Executor executor = (callback != null) ? ExecutorResolver.resolveExecutor(threads, thread) : null;

        RpcCall rpc =
                clientProvider.get().execute(request, rpcOptions, callback, executor);
        return rpc;
    }
}
