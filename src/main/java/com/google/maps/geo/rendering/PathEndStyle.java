/*
 * An enum with a single constant, DEFAULT, numbered 0, looked up by number.
 */
package com.google.maps.geo.rendering;

public enum PathEndStyle implements com.google.ag.bv {
    DEFAULT(0);

    private final int value;

    PathEndStyle(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(): forNumber(0) gives DEFAULT, any other number null.
     */
    public static PathEndStyle forNumber(int number) {
        for (PathEndStyle value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
