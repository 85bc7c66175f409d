/*
 * Maps ints to VeType constants and back; CARD_VIEW holds 1.
 */
package com.google.common.logging.ve;

public enum VeType implements com.google.ag.bv {
    CARD_VIEW(1);

    private final int value;

    VeType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static VeType forNumber(int number) {
        // Scans values() in order; 0 is not listed, so forNumber(0) returns null.
        for (VeType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
