/*
 * Maps the number 0 to UNKNOWN_ACTION_TYPE and back: a() gives a constant's number, and forNumber
 * gives null for any number no constant holds, such as 1.
 */
package com.google.protos.cards.messages;

public enum LocationHistorySettingsType implements com.google.ag.bv {
    UNKNOWN_ACTION_TYPE(0);

    private final int value;

    LocationHistorySettingsType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LocationHistorySettingsType forNumber(int number) {
        for (LocationHistorySettingsType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
