/*
 * True only when Mode.forNumber returns nonzero, meaning for inputs 0, 1, 2 or 3.
 */
package com.google.common.logging.proto;

final class ModeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx instance = new ModeVerifier();

    private ModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Mode.forNumber(number) != 0;
    }
}
