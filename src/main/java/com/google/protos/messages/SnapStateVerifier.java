/*
 * Singleton check of ints against the SnapState numbers.
 */
package com.google.protos.messages;

final class SnapStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SnapStateVerifier();

    private SnapStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // For example 3 passes and 0 fails, since forNumber uses 0 for no match.
        return SnapState.forNumber(number) != 0;
    }
}
