/*
 * Five category kinds numbered 1 to 5; each constant stores its number in both value and number.
 */
package com.google.au.proto.api;

public enum CategoryType implements com.google.ag.bv {
    AMENITY(1),
    FOOD_AND_DRINK(2),
    IN_STORE(3),
    ROOM(4),
    VIBE(5);

    private final int value;
    public final int number;

    CategoryType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(); a number with no constant, such as 0 or 6, gives null.
     */
    public static CategoryType forNumber(int number) {
        for (CategoryType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
