/*
 * Shared check that passes a number only when IconFormat.forNumber finds a constant, which means
 * only 1.
 */
package com.google.au.proto.directions;

final class IconFormatVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new IconFormatVerifier();

    private IconFormatVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return IconFormat.forNumber(number) != null;
    }
}
