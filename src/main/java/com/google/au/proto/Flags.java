/*
 * Enum of three constants numbered 1, 2 and 3; a() gives the number, forNumber reverses it,
 * getVerifier returns FlagsVerifier's instance.
 */
package com.google.au.proto;

public enum Flags implements com.google.ag.bv {
    CLIENT_TRIGGERED_DELAYED(1),
    CLIENT_TRIGGERED_REGULAR(2),
    SERVER_TRIGGERED_SLF(3);

    private final int value;

    Flags(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans every constant; 0 or 4 returns null.
     */
    public static Flags forNumber(int number) {
        for (Flags value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return FlagsVerifier.INSTANCE;
    }
}
