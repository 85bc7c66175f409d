/*
 * Wraps an incoming DataHolder in h_2 and hands it to the stored callback once.
 */
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.internal.cs;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.h_2;

final class DataHolderCallback extends CallbackHolder<h_2> {
    public DataHolderCallback(final cs<h_2> callback) {
        super(callback);
    }

    @Override
    public final void a(final DataHolder holder) {
        final h_2 buffer = new h_2(holder);
        final cs<h_2> callback = this.callback;
        if (callback != null) {
            callback.a(buffer);
            // Clearing the field makes any later delivery a no-op instead of a second callback.
            this.callback = null;
        }
    }
}
