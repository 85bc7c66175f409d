package com.google.android.gms.nearby.messages.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.bh;
import com.google.android.gms.common.api.internal.cs;
import com.google.android.gms.internal.oe;

/**
 * Subscribe call for a PendingIntent. It stores the intent, an optional ListenerRemover and the
 * subscribe options. When run against the connected MessagesClient, it builds a SubscribeRequest
 * and sends it through the service binder. The result holder inherited from MessagesOperation goes
 * into the request wrapped in an oe.
 */
final class SubscribeOperation extends MessagesOperation {
    private final ListenerRemover listener;
    private final PendingIntent pendingIntent;
    private final com.google.android.gms.nearby.messages.g_2 request;

    SubscribeOperation(com.google.android.gms.common.api.p client, PendingIntent pendingIntent,
            ListenerRemover listener, com.google.android.gms.nearby.messages.g_2 request) {
        super(client);
        this.pendingIntent = pendingIntent;
        this.listener = listener;
        this.request = request;
    }

    @Override
    protected final void a(com.google.android.gms.common.api.i_2 apiClient) {
        // The cast depends on the client being the MessagesClient that MessagesClientBuilder
        // creates.
        MessagesClient messagesClient = (MessagesClient) apiClient;
        bh<cs<Status>> holder = this.resultHolder;
        PendingIntent intent = this.pendingIntent;
        // remover is null when the subscribe options carried no listener.
        ListenerRemover remover = this.listener;
        com.google.android.gms.nearby.messages.g_2 options = this.request;
        int configValue = messagesClient.config.a;
        ((NearbyMessagesService) messagesClient.v()).subscribe(new SubscribeRequest(options.c, new oe(holder), options.d,
                intent, remover, options.a, options.b, messagesClient.config.a));
    }
}
