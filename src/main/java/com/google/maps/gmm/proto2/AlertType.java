/*
 * Enum whose constants carry an int; forNumber searches values() for a match.
 */
package com.google.maps.gmm.proto2;

public enum AlertType implements com.google.ag.bv {
;

    private final int value;

    AlertType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan; null for a number no constant holds, which AlertTypeVerifier turns into false.
     */
    public static AlertType forNumber(int number) {
        for (AlertType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
