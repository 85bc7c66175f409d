/*
 * Names list item kinds with numbers 0 to 2: a returns an entry's number, and forNumber maps a
 * number back to its entry.
 */
package com.google.maps.entity;

import com.google.ag.bv;

public enum ListItemType implements bv
{
    UNKNOWN_LIST_ITEM_TYPE(0),
    PLACE(1),
    EXPERIENCE(2);

    private final int number;

    @Override
    public final int a() {
        return this.number;
    }

    public static ListItemType forNumber(final int n) {
        ListItemType listItemType = null;
        // Unknown numbers return null, so forNumber(3) is null and forNumber(2) is EXPERIENCE.
        switch (n) {
            case 0: {
                listItemType = ListItemType.UNKNOWN_LIST_ITEM_TYPE;
                break;
            }
            case 1: {
                listItemType = ListItemType.PLACE;
                break;
            }
            case 2: {
                listItemType = ListItemType.EXPERIENCE;
                break;
            }
        }
        return listItemType;
    }

    private ListItemType(final int number) {
        this.number = number;
    }
}
