/*
 * a is true only for 1, Mode's single constant; forNumber yields 0 otherwise, giving false.
 */
package com.google.config.schema;

final class ModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ModeVerifier();

    private ModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Mode.forNumber(number) != 0;
    }
}
