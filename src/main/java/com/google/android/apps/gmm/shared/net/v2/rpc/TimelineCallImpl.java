/*
 * Sends RouteRequest7 requests through a shared RpcClient, using the request settings that
 * TimelineRequestFactory prepared. The constructor takes the client provider, executor provider
 * and request template from the factory once. Each execute call then asks the lazily supplied
 * client for a new call with the same RequestConfig. Callers either pass an Executor directly or
 * name a ThreadType, which executeOnThread turns into an Executor.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.threading.RpcExecutors;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RouteRequest7;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class TimelineCallImpl implements TimelineCall {
    private final Lazy<RpcClient> clientProvider;
    private final RequestConfig requestConfig;
    private final ExecutorProvider threadProvider;

    @f.b.a_2
    public TimelineCallImpl(TimelineRequestFactory timelineRequestFactory) {
        this.clientProvider = timelineRequestFactory.clientProvider;
        this.threadProvider = timelineRequestFactory.threadProvider;
        // The template is wrapped once per instance, so every call made through this object
        // carries this one RequestConfig.
        this.requestConfig = new RequestConfig(timelineRequestFactory.requestTemplate);
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcService
    public final RpcCall execute(RouteRequest7 routeRequest7, RpcCallback rpcCallback, Executor executor) {
        // With dagger.Lazy the RpcClient is obtained on the first get() and reused after that; the
        // executor, null or not, is passed on unchanged.
        return this.clientProvider.get().newCall(routeRequest7, this.requestConfig, rpcCallback, executor);
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcService
    @Deprecated
    public final RpcCall executeOnThread(RouteRequest7 routeRequest7, RpcCallback rpcCallback, ThreadType threadType) {
        Executor resolveExecutor;
        // CURRENT is rejected before the callback is looked at, so a call without a callback still
        // throws. A null threadType passes this check, because equals is called on CURRENT.
        if (!ThreadType.CURRENT.equals(threadType)) {
            // An Executor is resolved through RpcExecutors only when a callback is given;
            // otherwise newCall receives null.
            if (rpcCallback != null) {
                resolveExecutor = RpcExecutors.resolveExecutor(this.threadProvider, threadType);
            } else {
                resolveExecutor = null;
            }
            return this.clientProvider.get().newCall(routeRequest7, this.requestConfig, rpcCallback, resolveExecutor);
        }
        throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
    }
}
