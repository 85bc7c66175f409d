/*
 * Singleton com.google.ag.bx whose a(number) is true exactly when ChartRenderer.forNumber finds a
 * constant with that number.
 */
package com.google.maps.proto;

final class ChartRendererVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ChartRendererVerifier();

    private ChartRendererVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ChartRenderer.forNumber(number) != null;
    }
}
