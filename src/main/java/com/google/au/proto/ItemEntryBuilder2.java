/*
 * Returned by ItemEntry3's a(5, obj), starting from ItemEntry3.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class ItemEntryBuilder2 extends com.google.ag.bl<ItemEntry3, ItemEntryBuilder2> implements com.google.ag.dh {
    ItemEntryBuilder2() {
        super(ItemEntry3.DEFAULT_INSTANCE);
    }
}
