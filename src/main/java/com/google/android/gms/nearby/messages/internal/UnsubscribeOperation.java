package com.google.android.gms.nearby.messages.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.bh;
import com.google.android.gms.common.api.internal.cs;
import com.google.android.gms.internal.oe;

/**
 * Unsubscribe call for a PendingIntent. When run against the connected MessagesClient, it sends an
 * IntentRequest through the service's unsubscribe call. The request holds the intent and an oe
 * wrapping this operation's result holder.
 */
final class UnsubscribeOperation extends MessagesOperation {
    private final PendingIntent pendingIntent;

    UnsubscribeOperation(com.google.android.gms.common.api.p client, PendingIntent pendingIntent) {
        super(client);
        this.pendingIntent = pendingIntent;
    }

    @Override
    protected final void a(com.google.android.gms.common.api.i_2 apiClient) {
        // The cast requires a MessagesClient; v() supplies the service interface that is cast to
        // NearbyMessagesService.
        com.google.android.gms.common.internal.a_2 messagesClient = (MessagesClient) apiClient;
        bh<cs<Status>> holder = this.resultHolder;
        PendingIntent intent = this.pendingIntent;
        ((NearbyMessagesService) messagesClient.v()).unsubscribe(new IntentRequest(new oe(holder), intent));
    }
}
