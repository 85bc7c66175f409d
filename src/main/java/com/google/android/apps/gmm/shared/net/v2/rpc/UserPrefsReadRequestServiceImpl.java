package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.LocationInfo;
import dagger.Lazy;

import java.util.concurrent.Executor;

/**
 * Implementation of {@link UserPrefsReadRequestService}.
 */
public final class UserPrefsReadRequestServiceImpl implements UserPrefsReadRequestService {

    /** Client that sends this service's requests. */
    private final Lazy<RpcClient> clientProvider;
    /** RequestConfig passed to the client to describe this request. */
    private final RequestConfig wrappedRequest;
    /** Source of the executors that run callbacks. */
    private final ExecutorProvider executorSource;

    @f.b.a_2
    public UserPrefsReadRequestServiceImpl(
            UserPrefsReadRequestFactory requestFactory) {
        // The service takes the client, executor source and request from the factory once, at
        // construction.
        this.clientProvider = requestFactory.clientProvider;
        this.executorSource = requestFactory.executorSource;
        this.wrappedRequest = new RequestConfig(requestFactory.request);
    }

    /** RPC call implementation */
    @Override
    public final RpcCall execute(
            LocationInfo requestData, RpcCallback callback, Executor executor) {
        // Lazy.get() creates the client on first use and returns the same instance on later calls.
        return this.clientProvider.get().execute(requestData, this.wrappedRequest, callback, executor);
    }

    /** RPC call implementation using Threads */
    @Override
    @Deprecated
    public final RpcCall executeOnThread(
            LocationInfo requestData, RpcCallback callback, ThreadType thread) {
        // CURRENT is rejected before anything else, even when callback is null.
        if (ThreadType.CURRENT.equals(thread)) {
            throw new IllegalArgumentException(
                    String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        }
        // With a null callback, a null executor is passed to the client.
        Executor executor = null;
        if (callback != null) {
            // An executor is only needed when there is a callback to run.
            executor = ExecutorResolver.resolveExecutor(this.executorSource, thread);
        }
        return this.clientProvider.get().execute(requestData, this.wrappedRequest, callback, executor);
    }
}
