/*
 * Declares no constants, so values() is empty and forNumber returns null for every number. The
 * shared AttrGroupVerifier handed out by verifier() therefore rejects all numbers.
 */
package com.google.ac.proto;

public enum AttrGroup implements com.google.ag.bv {
;

    private final int value;

    AttrGroup(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static AttrGroup forNumber(int number) {
        for (AttrGroup value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return AttrGroupVerifier.INSTANCE;
    }
}
