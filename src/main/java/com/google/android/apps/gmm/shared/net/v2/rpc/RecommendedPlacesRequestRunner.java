/*
 * Issues RecommendedPlacesRequest calls to the RpcClient from a dagger Lazy. Each call goes with a
 * RequestConfig built once from the factory template. Its package-private constructor takes the
 * factory whose public fields it reads. Callers pass either an Executor directly or, on the
 * deprecated path, a ThreadType that ExecutorResolver maps to an Executor.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.gmm.places.RecommendedPlacesRequest;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class RecommendedPlacesRequestRunner implements RecommendedPlacesRequestType {
    private final Lazy<RpcClient> clientProvider;
    private final ExecutorProvider executorFactory;
    /**
     * One per runner, shared by every call it makes.
     */
    private final RequestConfig requestWrapper;

    @f.b.a_2
    RecommendedPlacesRequestRunner(RecommendedPlacesRequestFactory photoRpcImplFactory) {
        this.clientProvider = photoRpcImplFactory.clientProvider;
        this.executorFactory = photoRpcImplFactory.executorFactory;
        this.requestWrapper = new RequestConfig(photoRpcImplFactory.request);
    }

    @Override
    public final RpcCall execute(Object obj, RpcCallback callback, Executor executor) {
        RecommendedPlacesRequest request = (RecommendedPlacesRequest) obj;
        // Passes the caller's executor through unchanged, including null, and a
        // non-RecommendedPlacesRequest argument fails the cast with ClassCastException.
        return this.clientProvider.get().createCall(request, this.requestWrapper, callback, executor);
    }

    @Deprecated
    @Override
    public final RpcCall execute(Object obj, RpcCallback callback, ThreadType threadType) {
        RecommendedPlacesRequest request = (RecommendedPlacesRequest) obj;
        if (ThreadType.CURRENT.equals(threadType)) {
            // CURRENT is refused before the client is fetched or an executor resolved.
            throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
        }
        // A null callback means no executor lookup and a null executor. Otherwise the ThreadType
        // is resolved with the factory's ExecutorProvider.
        Executor executor = callback != null ? ExecutorResolver.resolveExecutor(this.executorFactory, threadType) : null;
        return this.clientProvider.get().createCall(request, this.requestWrapper, callback, executor);
    }
}
