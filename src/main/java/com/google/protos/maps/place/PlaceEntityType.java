/*
 * Ties the number 1 to ROOM and back: a() returns a constant's number, and forNumber scans every
 * constant, returning null for any unmatched number such as 2.
 */
package com.google.protos.maps.place;

public enum PlaceEntityType implements com.google.ag.bv {
    ROOM(1);

    private final int value;

    PlaceEntityType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PlaceEntityType forNumber(int number) {
        for (PlaceEntityType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
