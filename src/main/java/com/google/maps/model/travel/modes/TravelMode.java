/*
 * Enum of two travel modes, DRIVE as 1 and WALK as 2, exposed through a(), the public number field
 * and forNumber.
 */
package com.google.maps.model.travel.modes;

public enum TravelMode implements com.google.ag.bv {
    DRIVE(1),
    WALK(2);

    private final int value;
    public final int number;

    TravelMode(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns null for 0, 3 or any other number without a constant.
     */
    public static TravelMode forNumber(int number) {
        for (TravelMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
