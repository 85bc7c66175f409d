/*
 * Singleton check that accepts a number only if CameraModeType.forNumber finds it, so 1 to 3 pass
 * and 0 fails.
 */
package com.google.au.proto;

final class CameraModeTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CameraModeTypeVerifier();

    private CameraModeTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CameraModeType.forNumber(number) != null;
    }
}
