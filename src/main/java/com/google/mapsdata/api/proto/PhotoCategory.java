/*
 * Pairs the single constant FOOD_AND_DRINK with the number 1; a() returns it and forNumber maps it
 * back.
 */
package com.google.mapsdata.api.proto;

public enum PhotoCategory implements com.google.ag.bv {
    FOOD_AND_DRINK(1);

    private final int value;

    PhotoCategory(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Any other number, 0 included, yields null.
     */
    public static PhotoCategory forNumber(int number) {
        for (PhotoCategory value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
