/*
 * Enum with the single constant RICH, numbered 1; a returns that number and forNumber maps it
 * back.
 */
package com.google.maps.fuel;

public enum CategoryCode implements com.google.ag.bv {
    RICH(1);

    private final int value;

    CategoryCode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static CategoryCode forNumber(int number) {
        for (CategoryCode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // A number with no match, such as 0, gives null.
        return null;
    }
}
