/*
 * Ties a future's cancellation to its RPC: when run, it cancels the RpcCall only if the future
 * reports itself cancelled, and otherwise does nothing.
 */
package com.google.android.apps.gmm.locationsharing.route;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.common.util.a.cx;

final class CancelPropagator implements Runnable {
    private final cx future;
    private final RpcCall call;

    @Override
    public final void run() {
        cx settable = this.future;
        RpcCall rpcCall = this.call;
        if (settable.isCancelled()) {
            rpcCall.cancel();
        }
    }

    CancelPropagator(cx future, RpcCall rpcCall) {
        this.future = future;
        this.call = rpcCall;
    }
}
