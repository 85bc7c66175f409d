/*
 * Only DEFAULT, numbered 0, exists. forNumber returns it for 0 and null for every other number,
 * while a() reports 0.
 */
package com.google.maps.extension.transit;

public enum TransitInfo implements com.google.ag.bv {
    DEFAULT(0);

    private final int value;

    TransitInfo(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TransitInfo forNumber(int number) {
        for (TransitInfo value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
