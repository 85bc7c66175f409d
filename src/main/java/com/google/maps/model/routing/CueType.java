/*
 * Enum with one constant, PREPARE, numbered 1; forNumber linearly scans values() for a matching
 * number.
 */
package com.google.maps.model.routing;

public enum CueType implements com.google.ag.bv {
    PREPARE(1);

    private final int value;

    CueType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static CueType forNumber(int number) {
        for (CueType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Reached for any number but 1, e.g. 0.
        return null;
    }
}
