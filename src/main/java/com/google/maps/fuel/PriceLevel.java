/*
 * Ties each PriceLevel constant to an int; forNumber maps an int back to a constant.
 */
package com.google.maps.fuel;

public enum PriceLevel implements com.google.ag.bv {
;

    private final int value;

    PriceLevel(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(); null when nothing matches.
     */
    public static PriceLevel forNumber(int number) {
        for (PriceLevel value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
