/*
 * Sends TactileGeocodeRequest messages for TactileGeocodeResponse results through a lazily
 * obtained RpcClient, configured from the template its TactileGeocodeRequestProvider built. The
 * provider's createService constructs this class with itself, and the constructor copies the
 * provider's client, executor provider and template. Both send overloads end in the same RpcClient
 * send call and differ only in how the callback executor is picked.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.mapsapi.proto.rpc.TactileGeocodeRequest;
import com.google.mapsapi.proto.rpc.TactileGeocodeResponse;

import java.util.concurrent.Executor;

import dagger.Lazy;

public final class TactileGeocodeServiceImpl implements TactileGeocodeService {
    private final Lazy<RpcClient> clientProvider;
    private final RequestConfig client;
    private final ExecutorProvider threads;

    @f.b.a_2
    public TactileGeocodeServiceImpl(TactileGeocodeRequestProvider requestProvider) {
        this.clientProvider = requestProvider.clientProvider;
        this.threads = requestProvider.threads;
        // Wrapped once here, so every send reuses this RequestConfig.
        this.client = new RequestConfig(requestProvider.request);
    }

    @Override
    public RpcCall send(TactileGeocodeRequest request, RpcCallback<TactileGeocodeRequest, TactileGeocodeResponse> callback, Executor executorOverride) {
        // The executor is passed on as given; the RpcClient comes from the Lazy on each call but
        // is created only on the first.
        return this.clientProvider.get().send(request, this.client, callback, executorOverride);
    }

    @Deprecated
    @Override
    public RpcCall send(
            TactileGeocodeRequest request,
            RpcCallback<TactileGeocodeRequest, TactileGeocodeResponse> rpcCallback,
            ThreadType callbackThreadType) {
        // For example, ThreadType.CURRENT throws before any request is sent. Any other type with a
        // null callback sends with a null executor. With a callback, the resolver picks an
        // executor for that type.
        boolean isCurrentThread = ThreadType.CURRENT.equals(callbackThreadType);
        if (!isCurrentThread) {
            Executor executor;
            if (rpcCallback == null) {
                executor = null;
            } else {
                executor = ExecutorResolver.resolveExecutor(this.threads, callbackThreadType);
            }
            return this.clientProvider.get().send(request, this.client, rpcCallback, executor);
        }
        throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
    }
}
