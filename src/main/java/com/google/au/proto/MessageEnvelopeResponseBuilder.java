/*
 * Builder seeded with MessageEnvelopeResponse's default instance; only package code, such as that
 * type's request 5, can construct it.
 */
package com.google.au.proto;

public final class MessageEnvelopeResponseBuilder extends com.google.ag.bl<MessageEnvelopeResponse, MessageEnvelopeResponseBuilder> implements com.google.ag.dh {
    MessageEnvelopeResponseBuilder() {
        super(MessageEnvelopeResponse.DEFAULT_INSTANCE);
    }
}
