/*
 * Enum with the single constant UNKNOWN, numbered 0; forNumber(0) gives UNKNOWN and any other
 * number gives null.
 */
package com.google.maps.proto.routing;

public enum Timeliness implements com.google.ag.bv {
    UNKNOWN(0);

    private final int value;

    Timeliness(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Timeliness forNumber(int number) {
        for (Timeliness value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
