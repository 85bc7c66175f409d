/*
 * Sends user-stream requests through the injected factory and returns a result that
 * BookingRequestCallback fills in later. pendingCall is the state shared with that callback: it is
 * set here when a call is sent and cleared by the callback when the call ends. Before a new call
 * goes out, an older one still in it is cancelled.
 */
package com.google.android.apps.gmm.booking;

import com.google.ag.br;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.TransactionsGetUserStreamFactory;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.common.util.a.cx;
import com.google.maps.fuel.EmptyPayload;
import com.google.maps.fuel.TileRequest4;
import com.google.maps.fuel.TileRequestBuilder3;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class BookingRequestSender {
    private final cg executor;
    private final TransactionsGetUserStreamFactory factory;
    /**
     * Public so BookingRequestCallback can clear it; null while no call is outstanding.
     */
    @Nullable
    public RpcCall pendingCall;

    @Inject
    public BookingRequestSender(TransactionsGetUserStreamFactory factory, cg executor) {
        this.factory = factory;
        this.executor = executor;
        this.pendingCall = null;
    }

    public final cc<BookingResult> requestEntries(@Nullable EmptyPayload notificationContext, int limit) {
        TileRequestBuilder3 builder = (TileRequestBuilder3) TileRequest4.DEFAULT_INSTANCE.a(br.e, null);
        // Worked flags: with a payload, bits 4 and 8 are both ORed in (4|8 = 12); without one,
        // only 8 is, and details stays unset.
        if (notificationContext != null) {
            builder.G();
            TileRequest4 tileRequest4 = (TileRequest4) builder.b_3;
            if (notificationContext == null) {
                throw new NullPointerException();
            }
            tileRequest4.details = notificationContext;
            tileRequest4.flags |= 4;
        }
        builder.G();
        TileRequest4 tileRequest4 = (TileRequest4) builder.b_3;
        tileRequest4.flags |= 8;
        // Copied as given; BookingEligibilityChecker passes 1.
        tileRequest4.limit = limit;
        cx<BookingResult> settableFuture2 = new cx<>();
        // Any call still pending is cancelled before the new call replaces it, so only the latest
        // request is tracked.
        if (this.pendingCall != null) {
            this.pendingCall.cancel();
        }
        // The callback receives this sender and the new result object, and the injected executor
        // is passed to send along with them.
        this.pendingCall = this.factory.createService().send((TileRequest4) builder.L(), new BookingRequestCallback(this, settableFuture2), this.executor);
        return settableFuture2;
    }
}
