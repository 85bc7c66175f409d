/*
 * Holds one constant, DIRECTIONS, numbered 1, and a() returns that number.
 */
package com.google.protos.client.search.suggest;

public enum SuggestMode implements com.google.ag.bv {
    DIRECTIONS(1);

    private final int value;

    SuggestMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(), so 1 returns DIRECTIONS, while 0, 2 or any other number returns null.
     */
    public static SuggestMode forNumber(int number) {
        for (SuggestMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
