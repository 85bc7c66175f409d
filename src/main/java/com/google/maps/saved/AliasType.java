/*
 * Numbers three alias kinds from 1 to 3, converting between constant and number through a() and
 * forNumber.
 */
package com.google.maps.saved;

public enum AliasType implements com.google.ag.bv {
    HOME(1),
    NICKNAME(2),
    WORK(3);

    private final int value;
    /**
     * Holds the same number as value, so it can be read directly without calling a().
     */
    public final int number;

    AliasType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear search over values(): forNumber(2) gives NICKNAME, while 0 or 4 gives null.
     */
    public static AliasType forNumber(int number) {
        for (AliasType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
