/*
 * Maps CLICK and DISMISS to the numbers 1 and 2; a returns a constant's number, and forNumber
 * scans values() back, giving null for anything else, such as 0.
 */
package com.google.interaction.logging.proto;

public enum InteractionType implements com.google.ag.bv {
    CLICK(1),
    DISMISS(2);

    private final int value;

    InteractionType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static InteractionType forNumber(int number) {
        for (InteractionType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
