/*
 * Shared check, reached through INSTANCE, that accepts only 1, the one number
 * PrefetchType.forNumber maps to a constant.
 */
package com.google.mobilemaps.proto.messages.enums;

final class PrefetchTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PrefetchTypeVerifier();

    private PrefetchTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PrefetchType.forNumber(number) != null;
    }
}
