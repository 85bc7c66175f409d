/*
 * Enum of numbered constants that reports its number from a and finds a constant by number.
 */
package com.google.maps.gmm.proto2;

public enum ActionType implements com.google.ag.bv {
;

    private final int value;

    ActionType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in declaration order and returns null when no constant carries the number.
     */
    public static ActionType forNumber(int number) {
        for (ActionType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return ActionTypeVerifier.INSTANCE;
    }
}
