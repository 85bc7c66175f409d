/*
 * Enumerates four distance units numbered 1 to 4, with lookup by number and a shared verifier.
 */
package com.google.maps.routing2;

public enum DistanceUnit implements com.google.ag.bv {
    KILOMETERS(1),
    MILES(2),
    MILES_YARDS(3),
    REGIONAL(4);

    private final int value;
    public final int number;

    DistanceUnit(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(); returns null for numbers without a constant, such as 0 or 5.
     */
    public static DistanceUnit forNumber(int number) {
        for (DistanceUnit value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the same DistanceUnitVerifier.INSTANCE as verifier().
     */
    public static com.google.ag.bx getVerifier() {
        return DistanceUnitVerifier.INSTANCE;
    }

    public static com.google.ag.bx verifier() {
        return DistanceUnitVerifier.INSTANCE;
    }
}
