package com.google.android.libraries.messaging.lighter.model;

import com.google.common.a.bb;

import java.util.Map;

/**
 * Header values are byte arrays, which compare by identity rather than content.
 */
public abstract class MessageEnvelope {
    public abstract bb<DestinationList> getDestinations();

    public abstract Map<String, byte[]> getHeaders();

    public abstract String getMessageId();

    public abstract bb<byte[]> getPayloads();

    public abstract bb<String> getRecipientIds();

    public abstract String getSenderId();
}
