/*
 * Ties each constant to an int that a() returns and forNumber matches. No constants are declared,
 * so values() is empty and forNumber returns null for every number.
 */
package com.google.maps.fuel;

public enum SearchCategory implements com.google.ag.bv {
;

    private final int value;

    SearchCategory(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SearchCategory forNumber(int number) {
        for (SearchCategory value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
