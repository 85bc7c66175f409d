/*
 * Implements bx.a as true only where ScoringMode.forNumber returns nonzero, that is for 0, 1 and
 * 2.
 */
package com.google.au.proto;

final class ScoringModeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new ScoringModeVerifier();

    private ScoringModeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return ScoringMode.forNumber(i) != 0;
    }
}
