/*
 * Enum of one constant, NICKNAME, numbered 1; a() returns that number and forNumber maps it back.
 */
package com.google.maps.proto;

public enum TargetType implements com.google.ag.bv {
    NICKNAME(1);

    private final int value;

    TargetType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TargetType forNumber(int number) {
        for (TargetType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Any number other than 1, including 0, yields null.
        return null;
    }
}
