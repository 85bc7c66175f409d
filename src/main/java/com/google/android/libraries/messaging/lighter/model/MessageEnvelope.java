/*
 * Abstract message envelope with message and sender ids and a header map of byte arrays, plus
 * destinations, payload bytes and recipient id wrapped in Optional so an unset value needs no null
 * check.
 */
package com.google.android.libraries.messaging.lighter.model;

import com.google.common.base.Optional;

import java.util.Map;

public abstract class MessageEnvelope {
    public abstract Optional<DestinationList> getDestinations();

    public abstract Map<String, byte[]> getHeaders();

    public abstract String getMessageId();

    public abstract Optional<byte[]> getPayloads();

    public abstract Optional<String> getRecipientIds();

    public abstract String getSenderId();
}
