/*
 * Enumerates one expansion state, FULL_EXPANSION with number 1; a() returns that number and
 * forNumber(1) finds it, while any other number gives null.
 */
package com.google.common.logging.proto;

public enum ExpansionState implements com.google.ag.bv {
    FULL_EXPANSION(1);

    private final int value;

    ExpansionState(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ExpansionState forNumber(int number) {
        for (ExpansionState value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
