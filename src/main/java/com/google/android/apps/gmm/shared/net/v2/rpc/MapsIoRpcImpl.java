/*
 * Sends ContentToken requests through an RpcClient with a fixed configuration taken from the
 * injected requestSpec. The constructor copies the spec's client and executor providers and wraps
 * its request builder in one RequestConfig; each execute then resolves the client through Lazy.get
 * and calls it with that RequestConfig. The deprecated overload turns a ThreadType into an
 * Executor and rejects ThreadType.CURRENT.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.ContentToken;
import dagger.Lazy;
import f.provide.Inject;
import java.util.concurrent.Executor;

public final class MapsIoRpcImpl implements MapsIoRpc {
    /**
     * Resolved with get inside each execute, so the client is first created on the first call
     * rather than at construction.
     */
    private final Lazy<RpcClient> rpcClientProvider;
    private final RequestConfig rpcRequest;
    /**
     * Read only by the deprecated execute, to turn a ThreadType into an Executor.
     */
    private final ExecutorProvider threadConfig;
    
    @Inject
    public MapsIoRpcImpl(UgcTaskRemindersProvider requestSpec) {
        super();
        this.rpcClientProvider = requestSpec.clientProvider;
        this.threadConfig = requestSpec.executors;
        RpcRequestBuilder rpcRequestBuilder = requestSpec.request;
        this.rpcRequest = new RequestConfig(rpcRequestBuilder);
    }

    @Override  // com.google.android.apps.gmm.shared.net.v2.core.RpcService
    public final RpcCall execute(Object param1, RpcCallback param2, Executor param3) {
        return this.rpcClientProvider.get().call(((ContentToken)param1), this.rpcRequest, param2, ((Executor)param3));
    }

    @Override
    @Deprecated
    public final RpcCall execute(Object objX, RpcCallback rpcCallback, ThreadType threadType) {
        if (ThreadType.CURRENT.equals(threadType)) {
            throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
        }
        return this.rpcClientProvider.get().call(((ContentToken)objX), this.rpcRequest, rpcCallback, rpcCallback == null ? null : ExecutorResolver.resolveExecutor(threadConfig, threadType));
    }
}
