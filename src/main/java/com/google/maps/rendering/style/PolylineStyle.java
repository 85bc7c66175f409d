/*
 * Enumerates a single style, DEFAULT, numbered 0; forNumber returns it for 0 and returns null for
 * any other number, such as 1.
 */
package com.google.maps.rendering.style;

public enum PolylineStyle implements com.google.ag.bv {
    DEFAULT(0);

    private final int value;

    PolylineStyle(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PolylineStyle forNumber(int number) {
        for (PolylineStyle value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
