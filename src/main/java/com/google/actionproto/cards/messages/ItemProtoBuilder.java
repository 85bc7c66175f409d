/*
 * Constructed only within this package, each one starting from ItemProto.DEFAULT_INSTANCE.
 */
package com.google.actionproto.cards.messages;

public final class ItemProtoBuilder extends com.google.ag.bl<ItemProto, ItemProtoBuilder> implements com.google.ag.dh {
    ItemProtoBuilder() {
        super(ItemProto.DEFAULT_INSTANCE);
    }
}
