/*
 * Singleton bx whose a(int) is true only for numbers ScreenDensity.forNumber recognises: 3 gives
 * true, 4 gives false.
 */
package com.google.clientproto.gmm.params;

final class ScreenDensityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ScreenDensityVerifier();

    private ScreenDensityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ScreenDensity.forNumber(number) != 0;
    }
}
