/*
 * Enum of expansion states with one constant, UNKNOWN_EXPANSION, numbered 0 and kept in both value
 * and number.
 */
package com.google.common.logging.client.proto;

public enum ExpansionState implements com.google.ag.bv {
    UNKNOWN_EXPANSION(0);

    private final int value;
    public final int number;

    ExpansionState(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns null when nothing matches, since 0 is a real constant: forNumber(0) gives
     * UNKNOWN_EXPANSION and forNumber(1) gives null.
     */
    public static ExpansionState forNumber(int number) {
        for (ExpansionState value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
