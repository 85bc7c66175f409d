/*
 * Returns true for the numbers DeepAuthEvent.forNumber resolves, which are 1 through 7; callers
 * share the single INSTANCE.
 */
package com.google.identity.logging.deepauth.events.proto;

final class DeepAuthEventVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DeepAuthEventVerifier();

    private DeepAuthEventVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DeepAuthEvent.forNumber(number) != null;
    }
}
