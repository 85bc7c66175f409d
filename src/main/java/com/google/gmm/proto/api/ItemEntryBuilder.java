package com.google.gmm.proto.api;

public final class ItemEntryBuilder extends com.google.ag.bl<ItemEntry, ItemEntryBuilder> implements com.google.ag.dh {
    ItemEntryBuilder() {
        super(ItemEntry.DEFAULT_INSTANCE);
    }
}
