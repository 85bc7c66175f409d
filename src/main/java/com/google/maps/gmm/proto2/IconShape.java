/*
 * Two numbered shapes, DEFAULT as 0 and ORIGINAL as 1; a() returns the number and forNumber maps
 * it back.
 */
package com.google.maps.gmm.proto2;

public enum IconShape implements com.google.ag.bv {
    DEFAULT(0),
    ORIGINAL(1);

    private final int value;

    IconShape(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static IconShape forNumber(int number) {
        for (IconShape value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Numbers with no constant, such as 2 or -1, give null.
        return null;
    }
}
