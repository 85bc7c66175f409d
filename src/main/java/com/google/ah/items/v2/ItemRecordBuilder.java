/*
 * Builder returned by case 4 of ItemRecord.a(); its constructor passes ItemRecord.DEFAULT_INSTANCE
 * to its base bl.
 */
package com.google.ah.items.v2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ItemRecordBuilder extends bl<ItemRecord, ItemRecordBuilder>
        implements dh {
    ItemRecordBuilder() {
        super(ItemRecord.DEFAULT_INSTANCE);
    }
}
