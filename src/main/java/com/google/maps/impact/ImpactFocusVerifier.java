/*
 * Accepts a number exactly when ImpactFocus.forNumber knows it, so 0 to 5 pass and 6 fails.
 */
package com.google.maps.impact;

import com.google.ag.bx;

final class ImpactFocusVerifier implements bx {
    public static final bx instance = new ImpactFocusVerifier();

    private ImpactFocusVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int i) {
        return ImpactFocus.forNumber(i) != null;
    }
}
