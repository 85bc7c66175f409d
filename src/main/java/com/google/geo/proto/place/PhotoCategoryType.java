/*
 * Pairs five constants with the codes 1 to 5 in declaration order and looks them up by code.
 */
package com.google.geo.proto.place;

public enum PhotoCategoryType implements com.google.ag.bv {
    AMENITY(1),
    FOOD_AND_DRINK(2),
    IN_STORE(3),
    ROOM(4),
    VIBE(5);

    private final int value;

    PhotoCategoryType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(): forNumber(3) gives IN_STORE, while 0 or 6 gives null.
     */
    public static PhotoCategoryType forNumber(int number) {
        for (PhotoCategoryType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
