/*
 * Sends UpdateSharedJourneyRequest messages through the RpcClient using the settings built by
 * TactileSharingRequestFactory. The constructor copies the factory's client provider and thread
 * policy and wraps its request builder in a RequestConfig. Each execute overload casts the request
 * and passes it, with that config, to RpcClient.send.
 */
package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.UpdateSharedJourneyRequest;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class TactileSharingRpcCaller implements RpcService {
    private final Lazy<RpcClient> clientProvider;

    /**
     * Built from the factory's request builder and passed with every send from this caller.
     */
    private final RequestConfig client;
    private final ExecutorProvider threadPolicy;

    @f.b.a_2
    TactileSharingRpcCaller(TactileSharingRequestFactory requestFactory) {
        clientProvider = requestFactory.clientProvider;
        threadPolicy = requestFactory.threadPolicy;
        client = new RequestConfig(requestFactory.request);
    }

    @Override
    public final RpcCall execute(Object nanoRequest, RpcCallback callback, Executor executor) {
        // Any other request type throws ClassCastException here, while a null request passes the
        // cast and reaches send.
        UpdateSharedJourneyRequest castRequest = (UpdateSharedJourneyRequest) nanoRequest;
        // The RpcClient comes from the factory's Lazy, which returns the same instance after its
        // first get().
        return clientProvider.get().send(castRequest, client, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(Object nanoRequest, RpcCallback callback, ThreadType threadType) {
        UpdateSharedJourneyRequest castRequest = (UpdateSharedJourneyRequest) nanoRequest;
        // Rejects only ThreadType.CURRENT, and a null threadType passes because
        // CURRENT.equals(null) is false. The cast above runs first, so a wrong request type fails
        // before this check.
        if (!!ThreadType.CURRENT.equals(threadType)) throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        // Without a callback, resolveExecutor is not called and send receives a null executor.
        Executor executor = callback != null ? ExecutorResolver.resolveExecutor(threadPolicy, threadType) : null;
        return clientProvider.get().send(castRequest, client, callback, executor);
    }
}
