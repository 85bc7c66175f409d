/*
 * Sends a GmmToggleRequest through a lazily fetched RpcClient. The RequestConfig is made once in
 * the constructor from a DeleteReceiptsRequestFactory, which also supplies the client and the
 * executors. Both execute overloads end in RpcClient.start with that same config. The deprecated
 * one first rejects CURRENT and resolves an Executor from the ThreadType; the other uses the given
 * Executor as is.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.GmmToggleRequest;
import dagger.Lazy;
import f.provide.a_2;
import java.util.concurrent.Executor;

public final class GmmToggleRpcImpl implements GmmToggleRpc {
    /**
     * Filled from the factory's clientProvider; the RpcClient is made on the first get() and
     * reused after that.
     */
    private final Lazy<RpcClient> netClientProvider;
    /**
     * Made from the factory's requestConfig at construction and shared by every start call from
     * this instance.
     */
    private final RequestConfig rpcCall;
    /**
     * Filled from the factory's threads field; only the deprecated overload reads it.
     */
    private final ExecutorProvider executorProvider;

    @a_2
    public GmmToggleRpcImpl(DeleteReceiptsRequestFactory deleteReceiptsRequestFactory) {
        this.netClientProvider = deleteReceiptsRequestFactory.clientProvider;
        this.executorProvider = deleteReceiptsRequestFactory.threads;
        this.rpcCall = new RequestConfig(deleteReceiptsRequestFactory.requestConfig);
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcService
    @Deprecated
    public final RpcCall execute(Object obj, RpcCallback rpcCallback, ThreadType threadType) {
        Executor executor;
        boolean z;
        // The cast comes first, so a request of the wrong type throws ClassCastException before
        // the ThreadType is looked at.
        GmmToggleRequest gmmToggleRequest = (GmmToggleRequest) obj;
        if (ThreadType.CURRENT.equals(threadType)) {
            z = false;
        } else {
            z = true;
        }
        // CURRENT throws IllegalArgumentException; every other value, null included, gets past
        // this check.
        if (!z) {
            throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        }
        // A null callback leaves executor null, so ExecutorResolver is only called when there is a
        // callback to run.
        if (rpcCallback == null) {
            executor = null;
        } else {
            executor = ExecutorResolver.resolveExecutor(this.executorProvider, threadType);
        }
        return this.netClientProvider.get().start(gmmToggleRequest, this.rpcCall, rpcCallback, executor);
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcService
    public final RpcCall execute(Object obj, RpcCallback rpcCallback, Executor executor) {
        // No ThreadType check applies here; the caller's executor, even null, is handed to start
        // unchanged.
        return this.netClientProvider.get().start((GmmToggleRequest) obj, this.rpcCall, rpcCallback, executor);
    }
}
