/*
 * Builder for MessageEnvelopeHolder; its package-private constructor seeds the superclass with the
 * shared default instance.
 */
package com.google.gmm.proto.api;

public final class MessageEnvelopeHolderBuilder extends com.google.ag.bl<MessageEnvelopeHolder, MessageEnvelopeHolderBuilder> implements com.google.ag.dh {
    MessageEnvelopeHolderBuilder() {
        super(MessageEnvelopeHolder.DEFAULT_INSTANCE);
    }
}
