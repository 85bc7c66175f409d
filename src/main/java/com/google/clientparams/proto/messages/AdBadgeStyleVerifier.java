/*
 * A singleton check that accepts a number only when AdBadgeStyle.forNumber finds a constant for
 * it, so only 0 passes.
 */
package com.google.clientparams.proto.messages;

final class AdBadgeStyleVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AdBadgeStyleVerifier();

    private AdBadgeStyleVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AdBadgeStyle.forNumber(number) != null;
    }
}
