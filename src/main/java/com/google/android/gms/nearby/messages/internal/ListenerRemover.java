/*
 * A SubscribeCallback that holds a bh for a subscription's listener. When the subscription
 * expires, it passes the shared no-op og to that bh. NearbyMessagesApi creates one only when the
 * subscribe options carry a listener.
 */
package com.google.android.gms.nearby.messages.internal;

import com.google.android.gms.common.api.internal.bh;
import com.google.android.gms.internal.og;

final class ListenerRemover extends SubscribeCallback {
    private static final og<com.google.android.gms.nearby.messages.f_2> NO_OP_CALLBACK = new NoOpResultCallback();
    private final bh<com.google.android.gms.nearby.messages.f_2> resultHolder;

    public ListenerRemover(bh<com.google.android.gms.nearby.messages.f_2> listenerHolder) {
        this.resultHolder = listenerHolder;
    }

    @Override
    public final void onExpired() {
        this.resultHolder.a(NO_OP_CALLBACK);
    }
}
