/*
 * Has a single constant, SEARCH, numbered 1. a() returns that number, and forNumber returns SEARCH
 * for 1 and null for any other value.
 */
package com.google.serving.proto.search;

public enum ActionType implements com.google.ag.bv {
    SEARCH(1);

    private final int value;

    ActionType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ActionType forNumber(int number) {
        for (ActionType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
