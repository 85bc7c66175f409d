/*
 * Callback whose a method hands each MediaFetchListener it receives the Optional stored at
 * construction; unlike ClearListener, it can deliver a present value.
 */
package com.google.android.apps.gmm.photo.media;

import com.google.common.a.ca;
import com.google.common.base.Optional;

public final class SetValueListener implements ca {
    private final Optional value;

    public SetValueListener(Optional value) {
        this.value = value;
    }

    @Override
    public final void a(Object obj) {
        ((MediaFetchListener) obj).onFetchResult(this.value);
    }
}
