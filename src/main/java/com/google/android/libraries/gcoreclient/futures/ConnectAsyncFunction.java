/*
 * Asynchronous step that starts a connection call and returns a chained future for its
 * ResultHolder. It gets a ConnectionHandle from the supplier and routes the call's result into a
 * fresh future through ResultListener. It then chains that future through PASSTHROUGH, so a
 * ClientCloser is registered for the holder, and moves the first future's closeables to the
 * chained one. Finally, it hooks up a CancelHandler so that cancelling the pending result cancels
 * the handle.
 */
package com.google.android.libraries.gcoreclient.futures;

import com.google.android.libraries.gcoreclient.common.api.ApiClient;
import com.google.android.libraries.gcoreclient.common.api.ConnectionHandle;
import com.google.common.a.ao;
import com.google.common.a.ap;
import com.google.common.a.bh;
import com.google.common.util.a.ae;
import com.google.common.util.a.af;
import com.google.common.util.a.aj;
import com.google.common.util.a.ak;
import com.google.common.util.a.al;
import com.google.common.util.a.am;
import com.google.common.util.a.an;
import com.google.common.util.a.ax;
import com.google.common.util.a.bb;
import com.google.common.util.a.bo;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.common.util.a.s;

public final class ConnectAsyncFunction implements aj {
    private final ao clientSupplier;
    private final ApiClient client;

    public ConnectAsyncFunction(ao clientSupplier, ApiClient client) {
        this.clientSupplier = clientSupplier;
        this.client = client;
    }

    @Override
    public final ae a(am closer, Object input) {
        // The supplier is applied to the stored client, and input is never read.
        ConnectionHandle connectionHandle = (ConnectionHandle) this.clientSupplier.a(this.client);
        cx future = new cx<>();
        connectionHandle.addResultCallback(new ResultListener(future));
        ae resultFuture = new ae<>(future);
        al passthrough = PassthroughFunction.PASSTHROUGH;
        ax executor = ax.INSTANCE;
        if (passthrough == null) {
            throw new NullPointerException();
        }
        // Chain the result through the passthrough function and move its closeables over.
        af transform = new af(resultFuture, passthrough);
        bb transformed = (bb) s.a(resultFuture.b, transform, executor);
        ae chained = new ae<>(transformed);
        ak closeables = chained.a;
        an expected = an.OPEN;
        an updated = an.SUBSUMED;
        // resultFuture's state d must go from OPEN to SUBSUMED before its closeables in field a
        // are added to the chained future's closeables.
        bh.b(resultFuture.d.compareAndSet(expected, updated), "Expected state to be %s, but it was %s", expected, updated);
        closeables.b(resultFuture.a, ax.INSTANCE);
        // Cancel the pending call once the chained future is cancelled.
        cc done = (bb) s.a(chained.b, new ap(null), ax.INSTANCE);
        // While done is still pending, a bo is registered on it, and the handler is attached to
        // that bo instead of to done.
        if (!done.isDone()) {
            bo nonCancelling = new bo<>(done);
            done.a(nonCancelling, ax.INSTANCE);
            done = nonCancelling;
        }
        // The handler checks the inner future, so the handle is cancelled only when that future
        // itself ends cancelled.
        done.a(new CancelHandler(future, connectionHandle), ax.INSTANCE);
        return chained;
    }
}
