/*
 * Links one registration future to its RpcCall; CloudMessageRegistrar attaches it right after
 * sending the request.
 */
package com.google.android.apps.gmm.cloudmessage.guns;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.common.util.a.bj;
import com.google.common.util.a.cx;
import com.google.au.proto.BookingJustification;

/** Cancels the network call when the registration future gets cancelled. */
final class RegistrationFutureCallback implements bj<Object> {
    private final cx<BookingJustification> future;
    private final RpcCall rpcCall;

    RegistrationFutureCallback(cx<BookingJustification> future, RpcCall rpcCall) {
        this.future = future;
        this.rpcCall = rpcCall;
    }

    /**
     * Nothing to do when the future completes normally.
     */
    @Override
    public final void a_(@f.a.a_2 Object obj) {
    }

    @Override
    public final void a(Throwable th) {
        // Only cancellation stops the call; any other failure leaves rpcCall alone.
        if (this.future.isCancelled()) {
            this.rpcCall.cancel();
        }
    }
}
