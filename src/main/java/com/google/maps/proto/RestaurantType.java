/*
 * Enumerates one restaurant kind, RESTAURANT_RESERVATION with number 1, and looks constants up by
 * number.
 */
package com.google.maps.proto;

public enum RestaurantType implements com.google.ag.bv {
    RESTAURANT_RESERVATION(1);

    private final int value;

    RestaurantType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; any number except 1 returns null.
     */
    public static RestaurantType forNumber(int number) {
        for (RestaurantType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
