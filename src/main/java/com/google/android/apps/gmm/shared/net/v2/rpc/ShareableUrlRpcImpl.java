/*
 * Runs the shareable-URL RPC by handing Settings2 requests to a lazily fetched RpcClient together
 * with a RequestConfig made once from the owning ShareableUrlRequest. The client and executor
 * providers are taken from that factory when this object is constructed. The Executor overload
 * passes the caller's executor straight through. The deprecated ThreadType overload rejects
 * CURRENT and resolves an executor only when a callback is given.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.Settings2;
import dagger.Lazy;

import java.util.concurrent.Executor;

public final class ShareableUrlRpcImpl implements ShareableUrlRpc {
    private final Lazy<RpcClient> clientProvider;
    private final ExecutorProvider threads;
    private final RequestConfig caller;

    @f.b.a_2
    public ShareableUrlRpcImpl(ShareableUrlRequest paramShareableUrlRequest) {
        this.clientProvider = paramShareableUrlRequest.clientProvider;
        this.threads = paramShareableUrlRequest.threads;
        // Config is captured at construction, so changes made to the factory afterwards are not
        // seen by this instance.
        this.caller = new RequestConfig(paramShareableUrlRequest.getRequest());
    }

    @Override
    public final RpcCall execute(Object paramS, RpcCallback paramRpcCallback, Executor paramExecutor) {
        // The client is fetched from the Lazy only when a call is made, not at construction.
        return ((RpcClient) this.clientProvider.get()).execute((Settings2) paramS, this.caller, paramRpcCallback, paramExecutor);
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
        // With a null callback the executor stays null, since there is no callback to run on a
        // thread.
        if (paramRpcCallback != null) {
            e = ExecutorResolver.resolveExecutor(this.threads, paramThreadType);
        }
        return ((RpcClient) this.clientProvider.get()).execute((Settings2) paramS, this.caller, paramRpcCallback, e);
    }
}
