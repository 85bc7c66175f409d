/*
 * Builder for ItemEntry2, seeded from ItemEntry2.DEFAULT_INSTANCE and created by
 * ItemEntry2.dynamicMethod.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemEntryBuilder
        extends GeneratedMessageLite.Builder<ItemEntry2, ItemEntryBuilder> implements MessageLiteOrBuilder {
    ItemEntryBuilder() {
        super(ItemEntry2.DEFAULT_INSTANCE);
    }
}
