/*
 * Sends a MuteGeofenceAlertRequest through a lazily obtained RpcClient, using settings built by
 * MuteGeofenceAlertFactory, and hands the reply to the callback. The constructor takes the
 * factory's client and executor providers and wraps its request builder in one RequestConfig
 * reused by each execute. The Executor overload forwards the caller's executor; the deprecated
 * ThreadType overload resolves one first and refuses CURRENT.
 */
package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.MuteGeofenceAlertRequest;

import dagger.Lazy;
import javax.inject.Inject;

import java.util.concurrent.Executor;

public final class MuteGeofenceAlertCall implements MuteGeofenceAlertRpc {
    private final ExecutorProvider threads;
    private final Lazy<RpcClient> clientProvider;
    /**
     * Made once from the factory's request builder; each execute sends the same config.
     */
    private final RequestConfig rpcClient;

    @Inject
    MuteGeofenceAlertCall(MuteGeofenceAlertFactory callFactory) {
        this.clientProvider = callFactory.clientProvider;
        this.threads = callFactory.threads;
        this.rpcClient = new RequestConfig(callFactory.request);
    }

    @Override
    public final RpcCall execute(
            Object requestPayload,
            RpcCallback callback,
            Executor executor) {
        MuteGeofenceAlertRequest request = (MuteGeofenceAlertRequest) requestPayload;
        // The cast throws ClassCastException for any other payload type; Lazy.get builds the
        // RpcClient on its first use only.
        return this.clientProvider.get().execute(request, this.rpcClient, callback, executor);
    }

    @Deprecated
    @Override
    public final RpcCall execute(
            Object requestPayload,
            RpcCallback callback,
            ThreadType callbackThread) {
        MuteGeofenceAlertRequest request = (MuteGeofenceAlertRequest) requestPayload;
        // Because of the double negation this is plain equals, so only ThreadType.CURRENT is
        // rejected.
        if (!!ThreadType.CURRENT.equals(callbackThread)) {
            throw new IllegalArgumentException(
                    String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
        }
        // A null callback skips the executor lookup and passes null to the client.
        Executor resolvedExecutor =
                callback != null ? ExecutorResolver.resolveExecutor(this.threads, callbackThread) : null;
        return this.clientProvider
                .get()
                .execute(request, this.rpcClient, callback, resolvedExecutor);
    }
}
