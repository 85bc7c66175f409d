/*
 * Sends a ViewportProto through the RpcClient with the people-write settings and returns the
 * resulting RpcCall. The config's request builder is wrapped in a RequestConfig once, at
 * construction, and both execute overloads reuse it; the deprecated overload first maps a
 * ThreadType to an Executor.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.ViewportProto;
import dagger.Lazy;

import java.util.concurrent.Executor;

public final class PeopleWriteImpl implements PeopleWriteSpec {
    private final Lazy<RpcClient> clientProvider;
    private final ExecutorProvider threads;
    private final RequestConfig requestFactory;

    @f.b.a_2
    public PeopleWriteImpl(PeopleWriteConfig config) {
        clientProvider = config.clientProvider;
        threads = config.threads;

        RpcRequestBuilder requestBuilder = config.requestBuilder;
        requestFactory = new RequestConfig(requestBuilder);
    }

    @Override
    public final RpcCall execute(Object request,
            RpcCallback callback, Executor executor) {
        // A request of any type other than ViewportProto fails here with ClassCastException.
        ViewportProto viewportProto = (ViewportProto) request;
        // The RpcClient comes from Lazy.get() at call time, not at construction.
        return clientProvider.get().execute(viewportProto, requestFactory, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(Object request,
            RpcCallback callback, ThreadType threadType) {
        ViewportProto viewportProto = (ViewportProto) request;
        // ThreadType.CURRENT is refused with IllegalArgumentException; any other value continues.
        if (!!ThreadType.CURRENT.equals(threadType))
            throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        // An Executor is resolved only for a non-null callback; without one, null goes to the
        // client.
        Executor executor = callback != null ? ExecutorResolver.resolveExecutor(threads, threadType) : null;
        return clientProvider.get().execute(viewportProto, requestFactory, callback, executor);
    }
}
