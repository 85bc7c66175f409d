/*
 * Builder returned by case 4 of ItemDetail.a(); its constructor passes ItemDetail.DEFAULT_INSTANCE
 * to its base bl.
 */
package com.google.ah.items.v2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ItemDetailBuilder extends bl<ItemDetail, ItemDetailBuilder>
        implements dh {
    ItemDetailBuilder() {
        super(ItemDetail.DEFAULT_INSTANCE);
    }
}
