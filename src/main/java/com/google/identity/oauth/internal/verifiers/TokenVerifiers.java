/*
 * Enum with no constants: forNumber finds nothing for any number, and internalVerifier exposes the
 * shared TokenVerifiersVerifier instance.
 */
package com.google.identity.oauth.internal.verifiers;

public enum TokenVerifiers implements com.google.ag.bv {
;

    private final int value;

    TokenVerifiers(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TokenVerifiers forNumber(int number) {
        for (TokenVerifiers value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Every caller gets the same object; its a method returns false whatever number it is given.
     */
    public static com.google.ag.bx internalVerifier() {
        return TokenVerifiersVerifier.INSTANCE;
    }
}
