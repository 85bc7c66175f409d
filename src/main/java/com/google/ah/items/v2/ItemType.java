/*
 * Enumerates item kinds with fixed numbers 0 to 6. a() returns an item's number, and fromNumber
 * maps a number back to its constant.
 */
package com.google.ah.items.v2;

import com.google.ag.bv;

public enum ItemType implements bv {
    UNKNOWN_ITEM_TYPE(0),
    DEVICE(1),
    ROOM(2),
    PLACE(3),
    GROUP(4),
    SCENE(5),
    STRUCTURE(6);
    
    private final int number;

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Inverse of a(): 4 gives GROUP, while any value outside 0 to 6, such as 7 or -1, gives null.
     */
    public static ItemType fromNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_ITEM_TYPE;
            case 1:
                return DEVICE;
            case 2:
                return ROOM;
            case 3:
                return PLACE;
            case 4:
                return GROUP;
            case 5:
                return SCENE;
            case 6:
                return STRUCTURE;
            default:
                return null;
        }
    }

    private ItemType(int value) {
        this.number = value;
    }
}
