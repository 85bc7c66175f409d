/*
 * Uses this package's LegendStyle, not com.google.maps.style.label.LegendStyle, so only 1 passes.
 */
package com.google.maps.style.rendering;

final class LegendStyleVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LegendStyleVerifier();

    private LegendStyleVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LegendStyle.forNumber(number) != null;
    }
}
