/*
 * Single shared check that accepts only 1 and 2, since ToggleValue.forNumber returns 0 for every
 * other int.
 */
package com.google.common.logging.proto;

final class ToggleValueVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ToggleValueVerifier();

    private ToggleValueVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ToggleValue.forNumber(number) != 0;
    }
}
