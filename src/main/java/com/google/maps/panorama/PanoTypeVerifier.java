/*
 * True exactly when PanoType.forNumber(v) is non-null, so 18 passes and 19 fails.
 */
package com.google.maps.panorama;

import com.google.ag.bx;

final class PanoTypeVerifier implements bx {
    public static final bx INSTANCE = new PanoTypeVerifier();

    private PanoTypeVerifier() {
    }

    @Override
    public final boolean a(int v) {
        return PanoType.forNumber(v) != null;
    }
}
