/*
 * Accepts an int only when SurfaceType.forNumber maps it to a nonzero constant, which means 0
 * through 7.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class SurfaceTypeVerifier implements bx {
    public static final bx INSTANCE = new SurfaceTypeVerifier();

    private SurfaceTypeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return SurfaceType.forNumber(i) != 0;
    }
}
