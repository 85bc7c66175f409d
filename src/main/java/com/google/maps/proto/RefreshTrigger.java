/*
 * Enum with one constant numbered 1, which a() returns; forNumber gives USER_REFRESH for 1 and
 * null for any other number, 0 included.
 */
package com.google.maps.proto;

public enum RefreshTrigger implements com.google.ag.bv {
    USER_REFRESH(1);

    private final int value;

    RefreshTrigger(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RefreshTrigger forNumber(int number) {
        for (RefreshTrigger value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
