/*
 * Maps action numbers 0 through 6 to constants, and value, code and number all hold the same
 * number, which a() returns. forNumber scans values() in order and returns null for numbers with
 * no constant, such as 7 or -1.
 */
package com.google.common.logging.directions;

public enum ActionType implements com.google.ag.bv {
    UNKNOWN_ACTION(0),
    AUTOMATED(1),
    DROP(2),
    INPUT_TEXT(3),
    KEYBOARD_ENTER(4),
    LONG_PRESS(5),
    TAP(6);

    private final int value;
    public final int code;
    public final int number;

    ActionType(int value) {
        this.value = value;
        this.code = value;
        this.number = value;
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
