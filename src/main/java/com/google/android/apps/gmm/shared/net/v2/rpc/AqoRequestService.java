/*
 * Runs calls that take EtaRecord requests and EntityListVisibilityResponse responses through a
 * lazily obtained RpcClient. Each call uses a RequestConfig made from the request builder of the
 * EntityListVisibilityModule passed in. The executor overload goes straight to the client. The
 * deprecated ThreadType overload first refuses ThreadType.CURRENT, turns the thread type into an
 * executor only when a callback exists, and then calls the executor overload, so both entry points
 * reach the client the same way.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.maps.fuel.EntityListVisibilityResponse;
import com.google.maps.fuel.EtaRecord;

import dagger.Lazy;
import f.provide.Inject;

import java.util.concurrent.Executor;

public final class AqoRequestService implements EntityListItemService {

    /**
     * The {@link RpcClient} used to execute calls.
     */
    private final Lazy<RpcClient> clientProvider;

    /**
     * The {@link ExecutorProvider} used to resolve callback executors.
     */
    private final ExecutorProvider threads;

    /**
     * The {@link RequestConfig} built from the module's request.
     */
    private final RequestConfig rpcFactory;

    /**
     * Creates a new {@link AqoRequestService}.
     */
    @Inject
    public AqoRequestService(EntityListVisibilityModule module) {
        this.clientProvider = module.clientProvider;
        this.threads = module.threads;
        // Made once per service instance, so every call on this service reuses this config instead
        // of rebuilding it from the module.
        this.rpcFactory = new RequestConfig(module.request);

    }

    /**
     * Executes a new call to {@link AqoRequestService}.
     */
    @Override
    public RpcCall execute(
            EtaRecord request,
            RpcCallback<EtaRecord, EntityListVisibilityResponse> callback,
            Executor backgroundExecutor) {
        // Lazy.get() yields the client on first use and the same one afterwards, so constructing
        // the service does not itself create the RpcClient.
        return clientProvider.get().execute(request, rpcFactory, callback, backgroundExecutor);
    }

    /**
     * Executes a new call to {@link AqoRequestService}.
     */
    @Override
    @Deprecated
    public RpcCall execute(
            EtaRecord request,
            RpcCallback<EtaRecord, EntityListVisibilityResponse> callback,
            final ThreadType threadType) {

        boolean onCallingThread = ThreadType.CURRENT.equals(threadType);
        if (onCallingThread) {
            // Thrown before any request is sent, so a caller passing CURRENT gets no RpcCall at
            // all.
            throw new IllegalArgumentException("Cannot execute RpcCallback on Threads.CURRENT");
        }
        Executor backgroundExecutor = null;
        // With no callback there is nothing to dispatch, so no thread type is resolved, the
        // executor stays null and the client receives null.
        if (callback != null) {
            backgroundExecutor = ExecutorResolver.resolveExecutor(threads, threadType);
        }
        return execute(request, callback, backgroundExecutor);
    }

}
