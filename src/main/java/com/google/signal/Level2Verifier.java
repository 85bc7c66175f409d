/*
 * Accepts a number only when Level2.forNumber returns it nonzero, so 0 is always rejected.
 */
package com.google.signal;

final class Level2Verifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new Level2Verifier();

    private Level2Verifier() {
    }

    @Override
    public final boolean a(int number) {
        return Level2.forNumber(number) != 0;
    }
}
