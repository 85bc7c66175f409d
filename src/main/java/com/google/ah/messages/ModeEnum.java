/*
 * Enum of three numbered constants, 0 to 2, each returning its number from a.
 */
package com.google.ah.messages;

public enum ModeEnum implements com.google.ag.bv {
    UNKNOWN_ALIAS_TYPE(0),
    HOME(1),
    WORK(2);

    private final int value;

    ModeEnum(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Example: 2 gives WORK, while 3 or -1 gives null.
     */
    public static ModeEnum forNumber(int number) {
        for (ModeEnum value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
