/*
 * Handler that turns message code 100 into a call to AppIntegrationClient.flushPendingRequest on
 * the handler's looper. Any other message code is ignored.
 */
package com.google.android.libraries.assistant.appintegration;

import android.os.Handler;
import android.os.Message;

public final class ClientHandler extends Handler {
    private final AppIntegrationClient client;

    ClientHandler(AppIntegrationClient appIntegrationClient) {
        this.client = appIntegrationClient;
    }

    public final void handleMessage(Message message) {
        switch (message.what) {
            case 100:
                this.client.flushPendingRequest();
                return;
            default:
                int i = message.what;
                new StringBuilder(35).append("unknown msg (").append(i).append(") is posted");
                return;
        }
    }
}
