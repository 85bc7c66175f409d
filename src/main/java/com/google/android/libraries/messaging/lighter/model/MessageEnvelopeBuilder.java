/*
 * Abstract fluent builder for MessageEnvelope, where each setter returns the builder so calls
 * chain before build. The setters take plain values, while the matching MessageEnvelope getters
 * for destinations, payload and recipient id return Optional.
 */
package com.google.android.libraries.messaging.lighter.model;

import java.util.Map;

public abstract class MessageEnvelopeBuilder {
    public abstract MessageEnvelope build();

    public abstract MessageEnvelopeBuilder setDestinations(DestinationList destinationList);

    public abstract MessageEnvelopeBuilder setHeaders(Map<String, byte[]> map);

    public abstract MessageEnvelopeBuilder setMessageId(String str);

    public abstract MessageEnvelopeBuilder setPayload(byte[] bArr);

    public abstract MessageEnvelopeBuilder setRecipientId(String str);

    public abstract MessageEnvelopeBuilder setSenderId(String str);
}
