/*
 * Constructed only within this package, each one starting from ItemGroupProto.DEFAULT_INSTANCE.
 */
package com.google.actionproto.cards.messages;

public final class ItemGroupProtoBuilder extends com.google.ag.bl<ItemGroupProto, ItemGroupProtoBuilder> implements com.google.ag.dh {
    ItemGroupProtoBuilder() {
        super(ItemGroupProto.DEFAULT_INSTANCE);
    }
}
