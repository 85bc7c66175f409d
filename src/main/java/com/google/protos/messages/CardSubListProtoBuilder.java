/*
 * Builder for CardSubListProto, started from CardSubListProto.DEFAULT_INSTANCE passed to bl's
 * constructor.
 */
package com.google.protos.messages;

public final class CardSubListProtoBuilder extends com.google.ag.bl<CardSubListProto, CardSubListProtoBuilder> implements com.google.ag.dh {
    CardSubListProtoBuilder() {
        super(CardSubListProto.DEFAULT_INSTANCE);
    }
}
