/*
 * Package-private builder whose constructor hands CardRegistryProto.DEFAULT_INSTANCE to bl.
 */
package com.google.protos.messages;

public final class CardRegistryProtoBuilder extends com.google.ag.bl<CardRegistryProto, CardRegistryProtoBuilder> implements com.google.ag.dh {
    CardRegistryProtoBuilder() {
        super(CardRegistryProto.DEFAULT_INSTANCE);
    }
}
