/*
 * An enum with one constant, CENTER, whose number 1 is kept twice: in the private value that a()
 * and forNumber read, and in the public number field. forNumber returns null for any number other
 * than 1.
 */
package com.google.maps.style.label;

public enum AnchorAlignment implements com.google.ag.bv {
    CENTER(1);

    private final int value;
    public final int number;

    AnchorAlignment(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static AnchorAlignment forNumber(int number) {
        for (AnchorAlignment value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
