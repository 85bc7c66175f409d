/*
 * Numbered enum whose a returns each constant's stored int; fromValue is an alias for forNumber.
 */
package com.google.ah.messages;

public enum OdelayState implements com.google.ag.bv {
;

    private final int value;

    OdelayState(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(), returning null when no constant carries the number.
     */
    public static OdelayState forNumber(int number) {
        for (OdelayState value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static OdelayState fromValue(int number) {
        return forNumber(number);
    }
}
