/*
 * Accepts a number exactly when ImpactKind.forNumber returns a non-null constant for it.
 */
package com.google.maps.impact;

import com.google.ag.bx;

final class ImpactKindVerifier implements bx {
    public static final bx instance = new ImpactKindVerifier();

    private ImpactKindVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int i) {
        return ImpactKind.forNumber(i) != null;
    }
}
