/*
 * Enumerates six place types numbered 1 to 6; a() gives a constant's number and forNumber maps a
 * number back.
 */
package com.google.maps.proto;

public enum PlaceType implements com.google.ag.bv {
    HOME(1),
    NICKNAME(2),
    TYPE_ESTABLISHMENT(3),
    TYPE_GEOCODED_ADDRESS(4),
    TYPE_ROAD(5),
    WORK(6);

    private final int value;

    PlaceType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PlaceType forNumber(int number) {
        // values() copies the array on each call; a number outside 1 to 6, such as 0, returns
        // null.
        for (PlaceType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
