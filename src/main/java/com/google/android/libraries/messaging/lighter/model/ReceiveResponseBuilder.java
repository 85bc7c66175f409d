/*
 * Abstract fluent builder for ReceiveResponse that takes envelopes through addMessage and a status
 * before build.
 */
package com.google.android.libraries.messaging.lighter.model;

public abstract class ReceiveResponseBuilder {
    public abstract ReceiveResponseBuilder addMessage(MessageEnvelope messageEnvelope);

    public abstract ReceiveResponse build();

    public abstract ReceiveResponseBuilder setStatus(ReceiveStatus receiveStatus);
}
