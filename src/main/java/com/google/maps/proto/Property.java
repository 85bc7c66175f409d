/*
 * Holds one constant numbered 1, kept both in the private value that a() reads and in the public
 * number field. forNumber(1) gives PROPERTY_GMM, and any other number gives null.
 */
package com.google.maps.proto;

public enum Property implements com.google.ag.bv {
    PROPERTY_GMM(1);

    private final int value;
    public final int number;

    Property(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Property forNumber(int number) {
        for (Property value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
