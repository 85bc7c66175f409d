/*
 * Holds only INPUT_VOICE with number 1; a() returns that number, and forNumber returns INPUT_VOICE
 * for 1 and null for anything else, 0 included.
 */
package com.google.common.logging.directions;

public enum DirectionsEvent implements com.google.ag.bv {
    INPUT_VOICE(1);

    private final int value;

    DirectionsEvent(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static DirectionsEvent forNumber(int number) {
        for (DirectionsEvent value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
