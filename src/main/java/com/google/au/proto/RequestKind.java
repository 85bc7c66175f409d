/*
 * Has no constants, so forNumber finds nothing and returns null for any number. The
 * RequestKindVerifier that internalGetVerifier returns therefore rejects every number, and a()
 * would read the number a constant was given.
 */
package com.google.au.proto;

public enum RequestKind implements com.google.ag.bv {
;

    private final int value;

    RequestKind(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RequestKind forNumber(int number) {
        for (RequestKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx internalGetVerifier() {
        return RequestKindVerifier.INSTANCE;
    }
}
