/*
 * Runnable that checks the held future when run and cancels the held RpcCall only if that future
 * reports isCancelled.
 */
package com.google.android.apps.gmm.droppedpin.impl;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.common.util.a.cx;

/** Cancels the pending RPC once the future it feeds has been cancelled. */
public final class CancelOnFutureCancel implements Runnable {
    private final cx future;
    private final RpcCall callback;

    @Override
    public final void run() {
        com.google.common.util.a.d_2 future = this.future;
        RpcCall call = this.callback;
        // When isCancelled is false the call is left running, so running this after normal
        // completion does nothing.
        if (future.isCancelled()) {
            call.cancel();
        }
    }

    public CancelOnFutureCancel(cx future, RpcCall callback) {
        this.future = future;
        this.callback = callback;
    }
}
