/*
 * Builder for MessageEnvelope seeded from its default instance, so it starts with priority 1 and
 * an empty label.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageEnvelopeBuilder
        extends GeneratedMessageLite.Builder<MessageEnvelope, MessageEnvelopeBuilder> implements MessageLiteOrBuilder {
    MessageEnvelopeBuilder() {
        super(MessageEnvelope.DEFAULT_INSTANCE);
    }
}
