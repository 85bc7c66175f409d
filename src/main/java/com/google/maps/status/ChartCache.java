/*
 * An enum with one constant, TEST, numbered 1. forNumber scans values() to map a number back to
 * its constant and returns null for any other number, so forNumber(2) gives null. getVerifier
 * hands out ChartCacheVerifier's single instance.
 */
package com.google.maps.status;

public enum ChartCache implements com.google.ag.bv {
    TEST(1);

    private final int value;

    ChartCache(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ChartCache forNumber(int number) {
        for (ChartCache value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return ChartCacheVerifier.INSTANCE;
    }
}
