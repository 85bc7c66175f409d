/*
 * Maps one constant, UNKNOWN, to 0. a() reads the number, forNumber searches values() and returns
 * null on a miss, and internalValueMap builds a check from forNumber.
 */
package com.google.maps.render.config;

public enum StepType implements com.google.ag.bv {
    UNKNOWN(0);

    private final int value;

    StepType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static StepType forNumber(int number) {
        for (StepType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /** The verifier that accepts the numbers of these values. */
    public static com.google.ag.bx internalValueMap() {
        // Only 0 passes, as with StepTypeVerifier.
        return number -> forNumber(number) != null;
    }
}
