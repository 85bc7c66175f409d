/*
 * Singleton check that is true only for numbers BadgeStyle.forNumber knows; with one constant,
 * only 0 passes.
 */
package com.google.protos.gmm.client;

final class BadgeStyleVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new BadgeStyleVerifier();

    private BadgeStyleVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return BadgeStyle.forNumber(number) != null;
    }
}
