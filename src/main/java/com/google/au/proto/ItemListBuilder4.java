/*
 * Builder for ItemList4; the package-private constructor passes ItemList4.DEFAULT_INSTANCE to base
 * class bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ItemListBuilder4 extends bl<ItemList4, ItemListBuilder4> implements dh {
    ItemListBuilder4() {
        super(ItemList4.DEFAULT_INSTANCE);
    }
}
