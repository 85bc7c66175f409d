/*
 * Declares no constants, so forNumber finds nothing and returns null for every number. verifier()
 * hands out the shared StateCodeVerifier, which in turn rejects all numbers.
 */
package com.google.ac.proto;

public enum StateCode implements com.google.ag.bv {
;

    private final int value;

    StateCode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static StateCode forNumber(int number) {
        for (StateCode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return StateCodeVerifier.INSTANCE;
    }
}
