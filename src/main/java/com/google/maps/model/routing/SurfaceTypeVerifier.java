/*
 * Accepts a number only when SurfaceType.forNumber returns a constant, through one shared
 * instance.
 */
package com.google.maps.model.routing;

final class SurfaceTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SurfaceTypeVerifier();

    private SurfaceTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SurfaceType.forNumber(number) != null;
    }
}
