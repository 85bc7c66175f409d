/*
 * Completes a settable future with the outcome of another async call. A failure is passed on as
 * the future's exception, and a success is wrapped in an Optional.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;
import com.google.maps.proto.TileDetails;

import javax.annotation.Nullable;

final class ResponseCallback implements FutureCallback {
    private final SettableFuture future;

    ResponseCallback(SettableFuture settableFuture) {
        this.future = settableFuture;
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onFailure(Throwable th) {
        this.future.setException(th);
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onSuccess(@Nullable Object obj) {
        TileDetails details = (TileDetails) obj;
        SettableFuture settableFuture = this.future;
        // Wraps the result in an optional value, absent when no details came back.
        settableFuture.set(details != null ? com.google.common.base.Optional.of(details) : com.google.common.base.Optional.absent());
    }
}
