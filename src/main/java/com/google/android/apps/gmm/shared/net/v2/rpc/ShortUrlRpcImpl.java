/*
 * Sends SearchRequest messages to a lazily fetched RpcClient, attaching a RequestConfig that is
 * built once from the owning ShortUrlRequest. The client and executor providers are copied from
 * that factory when this object is constructed. The Executor overload forwards the caller's
 * executor unchanged. The deprecated ThreadType overload rejects CURRENT and resolves an executor
 * only when a callback is present, then makes the same client call.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.SearchRequest;
import dagger.Lazy;

import java.util.concurrent.Executor;

/**
 * Implementation of the ShortUrl RPC.
 */
public final class ShortUrlRpcImpl implements ShortUrlRpc {
    private final Lazy<RpcClient> clientProvider;
    private final ExecutorProvider threads;
    private final RequestConfig caller;

    @f.b.a_2
    public ShortUrlRpcImpl(ShortUrlRequest paramShortUrlRequest) {
        this.clientProvider = paramShortUrlRequest.clientProvider;
        this.threads = paramShortUrlRequest.threads;
        // Config is captured here, so later changes to the factory's builder do not reach this
        // instance.
        this.caller = new RequestConfig(paramShortUrlRequest.getRequest());
    }

    @Override
    public final RpcCall execute(Object paramS, RpcCallback paramRpcCallback, Executor paramExecutor) {
        // The cast means a request of any other type throws ClassCastException before the client
        // is called.
        return ((RpcClient)this.clientProvider.get()).execute(
                (SearchRequest) paramS,
                this.caller,
                paramRpcCallback,
                paramExecutor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(Object paramS, RpcCallback paramRpcCallback, ThreadType paramThreadType) {
        // CURRENT is refused with IllegalArgumentException before any executor is resolved or
        // request sent.
        if (ThreadType.CURRENT.equals(paramThreadType)) {
            throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        }

        Executor e = null;
        // With a null callback no executor is resolved and the client receives null, since no
        // callback needs a thread.
        if (paramRpcCallback != null) {
            e = ExecutorResolver.resolveExecutor(this.threads, paramThreadType);
        }
        return ((RpcClient)this.clientProvider.get()).execute(
                (SearchRequest) paramS,
                this.caller,
                paramRpcCallback,
                e
        );
    }
}
