/*
 * Two constants numbered from 1, PREPARE as 1 and SUCCESS as 2. a() returns the number and
 * forNumber inverts it.
 */
package com.google.maps.proto.routing;

public enum CueType implements com.google.ag.bv {
    PREPARE(1),
    SUCCESS(2);

    private final int value;

    CueType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear search. No constant has 0, so forNumber(0) returns null, as does any number other
     * than 1 or 2.
     */
    public static CueType forNumber(int number) {
        for (CueType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
