/*
 * Runs BatchRequest calls through an RpcClient using the configuration from
 * PsuggestActivitySourceRequestSpec. At construction it takes the spec's lazy client and executor
 * provider and wraps the spec's builder in one RequestConfig, which both execute overloads pass to
 * RpcClient.call. The deprecated overload maps a ThreadType to an Executor through
 * ExecutorResolver and refuses ThreadType.CURRENT.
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
import com.google.au.a.a.messages.BatchRequest;
import dagger.Lazy;
import f.provide.Inject;
import java.util.concurrent.Executor;

public final class PsuggestActivitySourceRpcImpl implements PsuggestActivitySourceRpc {
    /**
     * Lazy.get runs inside each execute, so the client is first created on the first call, not
     * here.
     */
    private final Lazy<RpcClient> rpcClientProvider;
    private final RequestConfig rpcRequest;
    /**
     * Used only to resolve an Executor for the deprecated ThreadType overload.
     */
    private final ExecutorProvider threadConfig;
    
    @Inject
    public PsuggestActivitySourceRpcImpl(PsuggestActivitySourceRequestSpec requestSpec) {
        super();
        this.rpcClientProvider = requestSpec.rpcClientProvider;
        this.threadConfig = requestSpec.threadConfig;
        RpcRequestBuilder rpcRequestBuilder = requestSpec.request;
        this.rpcRequest = new RequestConfig(rpcRequestBuilder);
    }

    @Override  // com.google.android.apps.gmm.shared.net.v2.core.RpcService
    public final RpcCall execute(Object param1, RpcCallback param2, Executor param3) {
        // Casts the request to BatchRequest, failing with ClassCastException for any other type;
        // the given executor is handed to the client unchanged.
        return this.rpcClientProvider.get().call(((BatchRequest)param1), this.rpcRequest, param2, ((Executor)param3));
    }

    @Override
    @Deprecated
    public final RpcCall execute(Object objX, RpcCallback rpcCallback, ThreadType threadType) {
        if (ThreadType.CURRENT.equals(threadType)) {
            throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
        }
        return this.rpcClientProvider.get().call(((BatchRequest)objX), this.rpcRequest, rpcCallback, rpcCallback == null ? null : ExecutorResolver.resolveExecutor(threadConfig, threadType));
    }
}
