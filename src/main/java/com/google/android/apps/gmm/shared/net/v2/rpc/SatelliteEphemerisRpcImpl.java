/*
 * Issues OriginPlace requests through an RpcClient with the setup from
 * SatelliteEphemerisRequestSpec. Its constructor copies the spec's lazy client and executor
 * provider and wraps the spec's builder in a single RequestConfig, which both execute overloads
 * hand to RpcClient.call. The deprecated overload derives the Executor from a ThreadType via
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
import com.google.maps.fuel.OriginPlace;
import dagger.Lazy;
import f.provide.Inject;
import java.util.concurrent.Executor;

public final class SatelliteEphemerisRpcImpl implements SatelliteEphemerisRpc {
    /**
     * get is called on every execute, so the client is first created on the first call rather than
     * at construction.
     */
    private final Lazy<RpcClient> rpcClientProvider;
    private final RequestConfig rpcRequest;
    /**
     * Consulted only by the deprecated overload when a callback is given.
     */
    private final ExecutorProvider threadConfig;
    
    @Inject
    public SatelliteEphemerisRpcImpl(SatelliteEphemerisRequestSpec requestSpec) {
        super();
        this.rpcClientProvider = requestSpec.rpcClientProvider;
        this.threadConfig = requestSpec.threadConfig;
        RpcRequestBuilder rpcRequestBuilder = requestSpec.request;
        this.rpcRequest = new RequestConfig(rpcRequestBuilder);
    }

    @Override  // com.google.android.apps.gmm.shared.net.v2.core.RpcService
    public final RpcCall execute(Object param1, RpcCallback param2, Executor param3) {
        // The request must be an OriginPlace or the cast throws ClassCastException; the executor
        // is passed through as given.
        return this.rpcClientProvider.get().call(((OriginPlace)param1), this.rpcRequest, param2, ((Executor)param3));
    }

    @Override
    @Deprecated
    public final RpcCall execute(Object objX, RpcCallback rpcCallback, ThreadType threadType) {
        if (ThreadType.CURRENT.equals(threadType)) {
            throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
        }
        return this.rpcClientProvider.get().call(((OriginPlace)objX), this.rpcRequest, rpcCallback, rpcCallback == null ? null : ExecutorResolver.resolveExecutor(threadConfig, threadType));
    }
}
