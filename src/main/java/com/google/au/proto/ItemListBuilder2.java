/*
 * Builder seeded with ItemList2.DEFAULT_INSTANCE. Only this package can construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ItemListBuilder2 extends bl<ItemList2, ItemListBuilder2> implements dh {
    ItemListBuilder2() {
        super(ItemList2.DEFAULT_INSTANCE);
    }
}
