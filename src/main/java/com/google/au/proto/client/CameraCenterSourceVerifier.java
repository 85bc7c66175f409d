/*
 * Accepts a number only if CameraCenterSource has it, so a(1) and a(2) return true while a(0) or
 * a(5) return false.
 */
package com.google.au.proto.client;

final class CameraCenterSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CameraCenterSourceVerifier();

    private CameraCenterSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CameraCenterSource.forNumber(number) != 0;
    }
}
