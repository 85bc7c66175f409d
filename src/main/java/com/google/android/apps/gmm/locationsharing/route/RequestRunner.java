/*
 * Turns an RpcService send into a future. The response callback and the cancellation propagator
 * share one future, and that future is returned to the caller.
 */
package com.google.android.apps.gmm.locationsharing.route;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;

import java.util.concurrent.Executor;

class RequestRunner<I, O> {
    private final Executor executor;
    private final RpcService<I, O> transport;

    public RequestRunner(Executor executor, RpcService<I, O> rpcService) {
        this.executor = executor;
        this.transport = rpcService;
    }

    /**
     * Each call creates a new future and a new RPC. CancelPropagator is handed to the future's a
     * method on the same executor; whenever it runs and finds the future cancelled, it cancels the
     * RpcCall.
     */
    public final cc<O> execute(I request) {
        cx future = new cx();
        RpcCall call = this.transport.send(request, new ResponseCallback(future, request), this.executor);
        future.a(new CancelPropagator(future, call), this.executor);
        return future;
    }
}
