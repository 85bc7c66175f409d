/*
 * Each constant is given an int at construction and returns it from a. forNumber scans values() in
 * order and returns the first constant whose number matches, or null.
 */
package com.google.au.proto;

public enum ValueEnum implements com.google.ag.bv {
;

    private final int value;

    ValueEnum(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ValueEnum forNumber(int number) {
        for (ValueEnum value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
