/*
 * Builder for ItemList, seeded with its shared default instance and created by case 4 of
 * ItemList's operation method.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemListBuilder extends GeneratedMessageLite.Builder<ItemList, ItemListBuilder>
        implements MessageLiteOrBuilder {
    ItemListBuilder() {
        super(ItemList.defaultInstance);
    }
}
