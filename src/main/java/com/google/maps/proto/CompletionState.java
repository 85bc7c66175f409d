/*
 * Holds the single constant COMPLETE with the int 1, stored both in private value for a() and in
 * public number; the two always hold the same int.
 */
package com.google.maps.proto;

public enum CompletionState implements com.google.ag.bv {
    COMPLETE(1);

    private final int value;
    public final int number;

    CompletionState(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Every int except 1 returns null, including 0.
     */
    public static CompletionState forNumber(int number) {
        for (CompletionState value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
