/*
 * Enum whose constants each carry an int, with lookup back from an int and a shared verifier for
 * such ints.
 */
package com.google.au.proto;

public enum DirAvoidances implements com.google.ag.bv {
;

    private final int value;

    DirAvoidances(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order and returns the first match, or null if none matches.
     */
    public static DirAvoidances forNumber(int number) {
        for (DirAvoidances value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return DirAvoidancesVerifier.INSTANCE;
    }
}
