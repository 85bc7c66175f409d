/*
 * Sends GmmProfileWrapper requests for ArrivalEstimate responses through a lazily obtained
 * RpcClient. It uses a RequestConfig wrapped around the request template of an
 * AddressFeedbackRequestFactory. The executor overload forwards straight to the client. The
 * thread-type overload first turns a ThreadType into an executor and then takes the same path.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.ArrivalEstimate;
import com.google.maps.fuel.GmmProfileWrapper;

import java.util.concurrent.Executor;

import dagger.Lazy;

public final class GmmServiceImpl implements GmmService {
    private final Lazy<RpcClient> clientProvider;
    private final RequestConfig client;
    private final ExecutorProvider threads;

    @f.b.a_2
    public GmmServiceImpl(AddressFeedbackRequestFactory requestFactory) {
        this.clientProvider = requestFactory.clientProvider;
        this.threads = requestFactory.threadProvider;
        // Built once here and reused by every send, so all calls share the factory's template.
        this.client = new RequestConfig(requestFactory.request);
    }

    @Override
    public RpcCall send(GmmProfileWrapper request, RpcCallback<GmmProfileWrapper, ArrivalEstimate> callback, Executor executorOverride) {
        // The executor is passed on as given, and the Lazy creates the RpcClient only on the first
        // get.
        return this.clientProvider.get().send(request, this.client, callback, executorOverride);
    }

    @Deprecated
    @Override
    public RpcCall send(
            GmmProfileWrapper gmmProfileWrapper,
            RpcCallback<GmmProfileWrapper, ArrivalEstimate> rpcCallback,
            ThreadType callbackThreadType) {
        // CURRENT is rejected with IllegalArgumentException. For any other type, a null callback
        // yields a null executor without consulting the resolver; otherwise ExecutorResolver maps
        // the type through threads.
        boolean isCurrentThread = ThreadType.CURRENT.equals(callbackThreadType);
        if (!isCurrentThread) {
            Executor executor;
            if (rpcCallback == null) {
                executor = null;
            } else {
                executor = ExecutorResolver.resolveExecutor(this.threads, callbackThreadType);
            }
            return this.clientProvider.get().send(gmmProfileWrapper, this.client, rpcCallback, executor);
        }
        throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
    }
}
