/*
 * Turns a zzey event into an s result, mapping its first int through StatusCodes, and delivers it
 * once.
 */
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.internal.cs;

final class StatusCallback extends CallbackHolder<Object> {
    public StatusCallback(final cs<Object> callback) {
        super(callback);
    }

    @Override
    public final void a(final zzey statusEvent) {
        final int statusCode = statusEvent.a;
        final int extraValue = statusEvent.b;
        final s statusResult = new s(StatusCodes.fromStatusCode(statusCode));
        final cs<Object> callback = this.callback;
        // When the callback is null nothing is delivered; after the first delivery it is always
        // null.
        if (callback != null) {
            callback.a(statusResult);
            this.callback = null;
        }
    }
}
