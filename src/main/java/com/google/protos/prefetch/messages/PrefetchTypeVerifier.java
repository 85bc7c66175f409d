/*
 * A shared checker that returns true only for numbers PrefetchType.forNumber maps to a constant,
 * so a(1) is true and a(2) is false.
 */
package com.google.protos.prefetch.messages;

final class PrefetchTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PrefetchTypeVerifier();

    private PrefetchTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PrefetchType.forNumber(number) != null;
    }
}
