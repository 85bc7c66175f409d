/*
 * Enum whose constants carry an int value; forNumber returns the constant with that value or null,
 * and getVerifier returns the shared EnvelopePriorityVerifier.
 */
package com.google.au.proto;

public enum EnvelopePriority implements com.google.ag.bv {
;

    private final int value;

    EnvelopePriority(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Checks each constant in declaration order and stops at the first whose value equals number.
     */
    public static EnvelopePriority forNumber(int number) {
        for (EnvelopePriority value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return EnvelopePriorityVerifier.INSTANCE;
    }
}
