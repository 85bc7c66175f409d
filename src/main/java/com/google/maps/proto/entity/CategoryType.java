/*
 * One constant, UNDEFINED, whose number 1 sits in both the private value read by a() and the
 * public number field; forNumber returns null for anything but 1.
 */
package com.google.maps.proto.entity;

public enum CategoryType implements com.google.ag.bv {
    UNDEFINED(1);

    private final int value;
    public final int number;

    CategoryType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static CategoryType forNumber(int number) {
        for (CategoryType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
