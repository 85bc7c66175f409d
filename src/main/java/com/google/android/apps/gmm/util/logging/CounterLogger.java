/*
 * Keeps a ClientLogEvent template that callers change step by step through recordUpdate. After
 * each change it sends the template's bytes to the Clearcut client's counters object, the same
 * object that received the seed at construction. When that object is null, updates still replace
 * the template but nothing is sent.
 */
package com.google.android.apps.gmm.util.logging;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.util.logging.api.EventCallback;
import com.google.common.logging.directions.ClientLogEvent;
import com.google.common.logging.directions.ClientLogEventBuilder;

public final class CounterLogger {
    private ClientLogEvent template;
    public final ClearcutClient clearcutClient;

    public CounterLogger(ClearcutClient clearcutClient, ClientLogEvent client, byte[] seed) {
        this.template = client;
        this.clearcutClient = clearcutClient;
        com.google.android.gms.clearcut.h_2 counters = clearcutClient.client;
        if (counters != null) {
            counters.a(seed);
        }
    }

    // Copies the current template into a new builder, lets the callback change it and hands the result on.
    final synchronized void recordUpdate(EventCallback eventCallback) {
        // Because the method is synchronized, each callback starts from the template the previous
        // update left, and no change is lost between concurrent callers.
        ClientLogEvent client = this.template;
        bl messageBuilder = (bl) ClientLogEvent.DEFAULT_INSTANCE.a(br.e, null);
        messageBuilder.G();
        bk message = messageBuilder.b_3;
        ds.a.a(message.getClass()).b(message, client);
        ClientLogEventBuilder clientLogEventBuilder = (ClientLogEventBuilder) messageBuilder;
        eventCallback.update(clientLogEventBuilder);
        byte[] bytes;
        this.template = (ClientLogEvent) ((bk) clientLogEventBuilder.L());
        ClearcutClient clearcutClient = this.clearcutClient;
        bytes = this.template.G();
        com.google.android.gms.clearcut.h_2 counters = clearcutClient.client;
        if (counters != null) {
            counters.a(bytes);
        }
    }
}
