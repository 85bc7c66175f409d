/*
 * Feeds the outcome of the registration RPC into the future that CloudMessageRegistrar keeps in
 * pendingRequests.
 */
package com.google.android.apps.gmm.cloudmessage.guns;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.util.a.cx;
import com.google.au.proto.BookingJustification;

final class RegistrationResponseCallback implements RpcCallback<BookingJustification> {
    private final cx<BookingJustification> future;

    RegistrationResponseCallback(cx<BookingJustification> future) {
        this.future = future;
    }

    @Override
    public final void onSuccess(NetRequest netRequest, BookingJustification bookingJustification) {
        BookingJustification bookingJustification2 = bookingJustification;
        // A cancelled future is left as it is, so a response arriving after cancellation is
        // dropped.
        if (!this.future.isCancelled()) {
            this.future.b(bookingJustification2);
        }
    }

    @Override
    public final void onFailure(NetRequest netRequest, RequestError requestError) {
        if (!this.future.isCancelled()) {
            // Failures are wrapped in RegistrationException so RegistrationResponseHandler can
            // tell a network error from other failures and ignore it.
            this.future.b(new RegistrationException(requestError.errorCode));
        }
    }
}
