/*
 * Turns an Integer into an ItemType: 2 yields ROOM, while an unmatched 9 yields UNKNOWN_ITEM_TYPE
 * instead of the null that fromNumber returns.
 */
package com.google.ah.items.v2;

import com.google.ag.cb;

final class ItemTypeConverter
        implements cb {
    @Override
    public final Object a(Object obj) {
        ItemType itemType = ItemType.fromNumber(((Integer) obj).intValue());
        return itemType == null ? ItemType.UNKNOWN_ITEM_TYPE : itemType;
    }
}
