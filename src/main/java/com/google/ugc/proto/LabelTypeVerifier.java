/*
 * Singleton that accepts a number only when LabelType.forNumber finds a constant, which holds for
 * 0 alone.
 */
package com.google.ugc.proto;

final class LabelTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LabelTypeVerifier();

    private LabelTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LabelType.forNumber(number) != null;
    }
}
