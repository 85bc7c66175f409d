/*
 * Sends LocationRequest2 requests through the injected RpcClient, using the settings that
 * TactileViewportMetadataRpcFactory built. The constructor copies the factory's client provider
 * and ExecutorProvider, and wraps the factory's request builder once in a RequestConfig. Both
 * execute variants reuse that RequestConfig for every call. The deprecated variant takes a
 * ThreadType instead of an Executor and resolves it through ExecutorResolver, but only when a
 * callback is present.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.LocationRequest2;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class TactileViewportMetadataRpc implements TactileViewportMetadataCaller {
    private final Lazy<RpcClient> clientProvider;
    private final ExecutorProvider threads;
    private final RequestConfig rpcCaller;

    @f.b.a_2
    public TactileViewportMetadataRpc(TactileViewportMetadataRpcFactory factory) {
        clientProvider = factory.clientProvider;
        threads = factory.threads;
        com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder requestBuilder = factory.requestBuilder;
        // This single RequestConfig is shared by every call that this instance makes.
        rpcCaller = new RequestConfig(requestBuilder);
    }

    @Override
    public final RpcCall execute(Object request, RpcCallback callback, Executor executor) {
        // Any other request type fails here with ClassCastException, before the client is fetched.
        LocationRequest2 locationRequest = (LocationRequest2) request;
        // dagger's Lazy creates the client on the first get and returns that same instance
        // afterwards.
        return clientProvider.get().call(locationRequest, rpcCaller, callback, executor);
    }

    @Deprecated
    @Override
    public final RpcCall execute(Object request, RpcCallback callback, ThreadType threadType) {
        LocationRequest2 locationRequest = (LocationRequest2) request;
        // ThreadType.CURRENT is rejected with IllegalArgumentException. A null threadType passes
        // this check because equals returns false for null.
        if (ThreadType.CURRENT.equals(threadType)) {
            String str = "Cannot execute RpcCallback on Threads.CURRENT";
            throw new IllegalArgumentException(String.valueOf(str));
        }
        Executor executor = null;
        // If callback is null, the executor stays null, so both arrive at the client as null.
        if (callback != null) {
            executor = ExecutorResolver.resolveExecutor(threads, threadType);
        }
        return clientProvider.get().call(locationRequest, rpcCaller, callback, executor);
    }
}
