/*
 * Runnable that cancels a pending connection call. When run, it checks the future it was built
 * with and calls cancel on the handle only if that future is cancelled; otherwise it does nothing.
 * ConnectAsyncFunction attaches one per call.
 */
package com.google.android.libraries.gcoreclient.futures;

import com.google.android.libraries.gcoreclient.common.api.ConnectionHandle;
import com.google.common.util.a.cx;
import com.google.common.util.a.d_2;

final class CancelHandler implements Runnable {
    private final cx future;
    private final ConnectionHandle client;

    CancelHandler(cx future, ConnectionHandle connectionHandle) {
        this.future = future;
        this.client = connectionHandle;
    }

    @Override
    public final void run() {
        d_2 target = this.future;
        ConnectionHandle connectionHandle = this.client;
        if (target.isCancelled()) {
            connectionHandle.cancel();
        }
    }
}
