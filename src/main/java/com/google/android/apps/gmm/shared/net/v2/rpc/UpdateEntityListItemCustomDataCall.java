/*
 * Sends NavigationStep requests through the injected RpcClient, using the settings prepared by
 * UpdateEntityListItemCustomDataFactory. The constructor takes the client handle and thread policy
 * from the factory and wraps its request builder in a RequestConfig. Each execute form casts its
 * input and calls RpcClient.send with that config. The deprecated ThreadType form first refuses
 * ThreadType.CURRENT and then derives the executor from the thread policy.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.NavigationStep;

import dagger.Lazy;
import java.util.concurrent.Executor;

public final class UpdateEntityListItemCustomDataCall implements UpdateEntityListItemCustomDataService {
    private final Lazy<RpcClient> clientProvider;
    private final ExecutorProvider threadPolicy;
    /**
     * Created once per service from the factory's builder and reused for every request.
     */
    private final RequestConfig rpcHelper;

    @f.b.a_2
    public UpdateEntityListItemCustomDataCall(UpdateEntityListItemCustomDataFactory rpcFactory) {
        this.clientProvider = rpcFactory.clientProvider;
        this.threadPolicy = rpcFactory.threadPolicy;
        this.rpcHelper = new RequestConfig(rpcFactory.requestBuilder);
    }

    @Override
    public final RpcCall execute(final Object input,
                                   final RpcCallback callback, Executor executor) {
        NavigationStep request = (NavigationStep) input;
        // The client behind the Lazy is obtained on first use. Callback and executor go to send
        // exactly as supplied.
        return this.clientProvider.get().send(request, this.rpcHelper, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(final Object input,
                                           final RpcCallback callback, ThreadType threadType) {
        // A wrong input type throws ClassCastException here, before the CURRENT check is reached.
        NavigationStep request = (NavigationStep) input;
        if (ThreadType.CURRENT.equals(threadType)) {
            throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        }
        Executor executor;
        // The executor is resolved only when a callback exists. Otherwise send receives null for
        // both.
        if (callback != null) {
            executor = ExecutorResolver.resolveExecutor(this.threadPolicy, threadType);
        } else {
            executor = null;
        }
        return this.clientProvider.get().send(request, this.rpcHelper, callback, executor);
    }
}
