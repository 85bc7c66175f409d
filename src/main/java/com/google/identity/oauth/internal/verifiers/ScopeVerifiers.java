/*
 * Constant-free enum whose forNumber always returns null and whose internalVerifier hands out the
 * matching ScopeVerifiersVerifier.
 */
package com.google.identity.oauth.internal.verifiers;

public enum ScopeVerifiers implements com.google.ag.bv {
;

    private final int value;

    ScopeVerifiers(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ScopeVerifiers forNumber(int number) {
        for (ScopeVerifiers value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the one shared INSTANCE, which rejects every number because this enum is empty.
     */
    public static com.google.ag.bx internalVerifier() {
        return ScopeVerifiersVerifier.INSTANCE;
    }
}
