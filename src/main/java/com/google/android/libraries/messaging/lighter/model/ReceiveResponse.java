package com.google.android.libraries.messaging.lighter.model;

import com.google.common.a.bb;

/**
 * Messages and status are exposed separately, and the status comes from ReceiveStatus.
 */
public abstract class ReceiveResponse {
    public abstract bb<MessageEnvelope> getMessages();

    public abstract ReceiveStatus getStatus();
}
