/*
 * Enum whose only constant, DEFAULT, carries 0. Its a returns that number, and forNumber scans the
 * constants, so forNumber(0) gives DEFAULT and any other number, such as 1, gives null.
 */
package com.google.au.proto.params;

public enum RankMode implements com.google.ag.bv {
    DEFAULT(0);

    private final int value;

    RankMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RankMode forNumber(int number) {
        for (RankMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
