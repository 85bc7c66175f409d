/*
 * Single-constant enum: LOCAL has the number 1, which both a() and getNumber return, and forNumber
 * turns 1 back into LOCAL.
 */
package com.google.o.source;

public enum ShareTarget implements com.google.ag.bv {
    LOCAL(1);

    private final int value;
    public final int number;

    ShareTarget(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Any number other than 1 finds no match and yields null.
     */
    public static ShareTarget forNumber(int number) {
        for (ShareTarget value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return ShareTargetVerifier.INSTANCE;
    }

    public final int getNumber() {
        return this.value;
    }
}
