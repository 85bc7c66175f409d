/*
 * Enum of photo label numbers, where MAYBE_RECEIPT carries 1 and a() returns that number.
 */
package com.google.maps.fuel;

public enum PhotoLabel implements com.google.ag.bv {
    MAYBE_RECEIPT(1);

    private final int value;

    PhotoLabel(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() linearly and returns null for any unknown number, such as 0 or 2.
     */
    public static PhotoLabel forNumber(int number) {
        for (PhotoLabel value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
