/*
 * Base for one-shot result callbacks; subclasses deliver through callback, then set it null.
 */
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.internal.cs;

class CallbackHolder<T> extends a_2 {
    public cs<T> callback;

    public CallbackHolder(final cs<T> callback) {
        this.callback = callback;
    }
}
