/*
 * Pairs FEATURE_EXTENSION with 1 and SUMMARY_EXTENSION with 2. a() returns that number, and
 * forNumber scans values() back to a constant, returning null for anything else, such as 3.
 */
package com.google.maps.style.label;

public enum StyleExtensions implements com.google.ag.bv {
    FEATURE_EXTENSION(1),
    SUMMARY_EXTENSION(2);

    private final int value;

    StyleExtensions(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static StyleExtensions forNumber(int number) {
        for (StyleExtensions value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
