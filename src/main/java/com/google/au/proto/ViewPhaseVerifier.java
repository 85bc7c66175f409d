/*
 * Singleton bx that accepts a number only when ViewPhase.forNumber maps it, which means 1 to 5.
 */
package com.google.au.proto;

final class ViewPhaseVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ViewPhaseVerifier();

    private ViewPhaseVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ViewPhase.forNumber(number) != null;
    }
}
