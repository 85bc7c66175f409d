/*
 * Singleton entry point for subscribing and unsubscribing with a PendingIntent. It also exposes
 * the client key and the builder that create MessagesClient. Each method checks the intent, wraps
 * the work in a MessagesOperation subclass, submits it through client.b and returns the t that
 * call yields.
 */
package com.google.android.gms.nearby.messages.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.bh;

public final class NearbyMessagesApi implements com.google.android.gms.nearby.messages.b_2 {
    public static final com.google.android.gms.common.api.g_2<MessagesClient> CLIENT_KEY = new com.google.android.gms.common.api.g_2<>();
    public static final com.google.android.gms.common.api.h_2<MessagesClient, com.google.android.gms.nearby.messages.c_2> API = new MessagesClientBuilder();
    public static final NearbyMessagesApi INSTANCE = new NearbyMessagesApi();

    private NearbyMessagesApi() {
    }

    @Override
    public final com.google.android.gms.common.api.t<Status> a(com.google.android.gms.common.api.p client,
            PendingIntent pendingIntent, com.google.android.gms.nearby.messages.g_2 options) {
        // The null check throws before any operation is built or queued.
        if (pendingIntent == null) {
            throw new NullPointerException("null reference");
        }
        bh listenerHolder;
        // options.e is the optional listener. When it is set, the client wraps it in a bh that a
        // ListenerRemover carries into the request; otherwise the operation gets a null remover.
        com.google.android.gms.nearby.messages.f_2 listener = options.e;
        if (listener != null) {
            listenerHolder = client.a(listener);
        } else {
            listenerHolder = null;
        }
        return client.b(new SubscribeOperation(client, pendingIntent,
                listenerHolder != null ? new ListenerRemover(listenerHolder) : null, options));
    }

    @Override
    public final com.google.android.gms.common.api.t<Status> a(com.google.android.gms.common.api.p client,
            PendingIntent pendingIntent) {
        if (pendingIntent == null) {
            throw new NullPointerException("null reference");
        }
        // The unsubscribe call names only the intent; no listener or options are involved.
        return client.b(new UnsubscribeOperation(client, pendingIntent));
    }
}
