/*
 * The builder exposed as NearbyMessagesApi.API, which produces the MessagesClient for a
 * connection. Its a method casts the untyped options to c_2 and hands them to the MessagesClient
 * constructor together with the context, looper, settings and both connection listeners.
 */
package com.google.android.gms.nearby.messages.internal;

import android.content.Context;
import android.os.Looper;

final class MessagesClientBuilder extends com.google.android.gms.common.api.h_2 {
    MessagesClientBuilder() {
    }

    @Override
    public final com.google.android.gms.common.api.f_2 a(Context context, Looper looper,
            com.google.android.gms.common.internal.n settings, Object options,
            com.google.android.gms.common.api.r connectionCallbacks,
            com.google.android.gms.common.api.s connectionFailedListener) {
        // Options of any other type fail here with a ClassCastException.
        com.google.android.gms.nearby.messages.c_2 messagesOptions = (com.google.android.gms.nearby.messages.c_2) options;
        return new MessagesClient(context, looper, connectionCallbacks, connectionFailedListener, settings, messagesOptions);
    }
}
