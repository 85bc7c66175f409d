/*
 * An int-backed enum whose forNumber returns the constant holding a given number, or null when
 * none does. internalGetVerifier exposes the package's singleton check built on that lookup.
 */
package com.google.maps.proto.directions.options;

public enum TemporaryPeriod implements com.google.ag.bv {
;

    private final int value;

    TemporaryPeriod(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TemporaryPeriod forNumber(int number) {
        for (TemporaryPeriod value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the single shared TemporaryPeriodVerifier, whose check defers back to forNumber.
     */
    public static com.google.ag.bx internalGetVerifier() {
        return TemporaryPeriodVerifier.INSTANCE;
    }
}
