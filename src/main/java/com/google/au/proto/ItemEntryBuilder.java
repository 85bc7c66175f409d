/*
 * Builder seeded with ItemEntry.DEFAULT_INSTANCE; ItemEntry.a operation 5 creates one.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ItemEntryBuilder extends bl<ItemEntry, ItemEntryBuilder> implements dh {
    ItemEntryBuilder() {
        super(ItemEntry.DEFAULT_INSTANCE);
    }
}
