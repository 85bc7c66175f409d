/*
 * Turns a boxed int into a ListItemType, falling back to UNKNOWN_LIST_ITEM_TYPE for numbers
 * forNumber rejects: 1 gives PLACE, 9 gives UNKNOWN_LIST_ITEM_TYPE.
 */
package com.google.maps.entity;

import com.google.ag.cb;

final class ListEntryTypeConverter implements cb
{
    @Override
    public final Object a(final Object o) {
        final ListItemType forNumber = ListItemType.forNumber((int)o);
        return (forNumber == null) ? ListItemType.UNKNOWN_LIST_ITEM_TYPE : forNumber;
    }
}
