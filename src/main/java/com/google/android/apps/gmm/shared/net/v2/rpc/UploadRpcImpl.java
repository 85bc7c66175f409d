/*
 * Runs upload RPCs of UploadRequest2 through the RpcClient, taking its client provider, executor
 * provider and request builder from a SubmitReviewRequestProvider rather than from a config class
 * of its own. The builder is wrapped in a RequestConfig once, and both execute overloads pass that
 * RequestConfig to the client; the deprecated overload first turns a ThreadType into an Executor.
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
import com.google.au.proto.UploadRequest2;
import dagger.Lazy;

import java.util.concurrent.Executor;

public final class UploadRpcImpl implements UploadRpcSpec {
    private final Lazy<RpcClient> clientProvider;
    private final ExecutorProvider threads;
    private final RequestConfig requestFactory;

    /**
     * Package-private constructor that reads the provider's clientProvider, executionThreads and
     * request fields.
     */
    @f.b.a_2
    UploadRpcImpl(SubmitReviewRequestProvider provider) {
        clientProvider = provider.clientProvider;
        threads = provider.executionThreads;

        RpcRequestBuilder request = provider.request;
        requestFactory = new RequestConfig(request);
    }

    @Override
    public final RpcCall execute(Object request,
            RpcCallback callback, Executor executor) {
        // Any request that is not an UploadRequest2 fails here with ClassCastException.
        UploadRequest2 uploadRequest = (UploadRequest2) request;
        return clientProvider.get().execute(uploadRequest, requestFactory, callback, executor);
    }

    @Override
    @Deprecated
    public final RpcCall execute(Object request,
            RpcCallback callback, ThreadType threadType) {
        UploadRequest2 uploadRequest = (UploadRequest2) request;
        // ThreadType.CURRENT is rejected with IllegalArgumentException.
        if (!!ThreadType.CURRENT.equals(threadType))
            throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        // No callback, no Executor lookup: null is handed to the client.
        Executor executor = callback != null ? ExecutorResolver.resolveExecutor(threads, threadType) : null;
        return clientProvider.get().execute(uploadRequest, requestFactory, callback, executor);
    }
}
