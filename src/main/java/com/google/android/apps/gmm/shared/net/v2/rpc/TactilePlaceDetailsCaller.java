/*
 * Sends tactile-place-details calls. Each request is cast to TransitRequest2 and handed to the
 * RpcClient obtained through a Dagger Lazy, together with a RequestConfig built once from
 * TactilePlaceDetailsProvider's request builder. The Executor overload passes the given executor
 * straight through. The deprecated ThreadType overload first rejects CURRENT, then resolves an
 * executor from the provider's ExecutorProvider only when a callback is present.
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
import com.google.au.proto.TransitRequest2;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class TactilePlaceDetailsCaller implements TactilePlaceDetailsRpc {
    private final Lazy<RpcClient> clientProvider;
    /**
     * Made once per caller from the provider's request, so every call from this instance uses the
     * same settings.
     */
    private final RequestConfig callBuilder;
    private final ExecutorProvider executors;

    @f.b.a_2
    public TactilePlaceDetailsCaller(TactilePlaceDetailsProvider rpcRequestProvider) {
        this.clientProvider = rpcRequestProvider.clientProvider;
        this.executors = rpcRequestProvider.executors;
        RpcRequestBuilder localBuilder = rpcRequestProvider.request;
        this.callBuilder = new RequestConfig(localBuilder);
    }

    @Override
    public final RpcCall execute(Object request,
                              RpcCallback callback, Executor executor) {
        // A request of any other type throws ClassCastException. Lazy.get() creates the client on
        // first use and returns the same instance after that.
        TransitRequest2 transitRequest = (TransitRequest2) request;
        return this.clientProvider.get().call(transitRequest, this.callBuilder, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(Object request, RpcCallback callback, ThreadType threadType) {
        TransitRequest2 transitRequest = (TransitRequest2) request;
        Executor executor;
        // Because the cast runs first, a bad request type surfaces as ClassCastException even when
        // threadType is CURRENT.
        if ((ThreadType.CURRENT.equals(threadType))) {
            throw new IllegalArgumentException(
                    "Cannot execute RpcCallback on Threads.CURRENT");
        }
        // Example: a null callback with a non-CURRENT thread type skips resolveExecutor and passes
        // a null executor.
        if (callback != null) {
            executor = ExecutorResolver.resolveExecutor(this.executors, threadType);
        } else {
            executor = null;
        }
        return this.clientProvider.get().call(transitRequest, this.callBuilder, callback, executor);
    }
}
