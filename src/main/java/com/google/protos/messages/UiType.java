/*
 * Enum of three UI types numbered 0 to 2, with lookup from a number back to its constant.
 */
package com.google.protos.messages;

public enum UiType implements com.google.ag.bv {
    INVALID_UI_TYPE(0),
    GUIDE(1),
    ROVER(2);

    private final int value;

    UiType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan; an unknown number such as 5 gives null, while 0 gives INVALID_UI_TYPE rather
     * than null.
     */
    public static UiType forNumber(int number) {
        for (UiType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static UiType fromNumber(int number) {
        return forNumber(number);
    }
}
