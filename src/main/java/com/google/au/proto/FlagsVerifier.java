/*
 * Singleton that accepts a number only if Flags has a constant for it: 3 passes, 4 fails.
 */
package com.google.au.proto;

final class FlagsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FlagsVerifier();

    private FlagsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Flags.forNumber(number) != null;
    }
}
