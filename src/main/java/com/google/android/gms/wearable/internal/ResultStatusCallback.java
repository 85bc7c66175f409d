/*
 * Turns a zzia reply into an az result whose Status comes from StatusCodes, and delivers it to the
 * stored callback once.
 */
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.internal.cs;

final class ResultStatusCallback extends CallbackHolder<Object> {
    public ResultStatusCallback(final cs<Object> callback) {
        super(callback);
    }

    @Override
    public final void a(final zzia intPairParcelable) {
        final int statusCode = intPairParcelable.a;
        final int secondValue = intPairParcelable.b;
        final az statusResult = new az(StatusCodes.fromStatusCode(statusCode));
        final cs<Object> callback = this.callback;
        if (callback != null) {
            callback.a(statusResult);
            // Clearing the field turns any repeat reply into a no-op.
            this.callback = null;
        }
    }
}
