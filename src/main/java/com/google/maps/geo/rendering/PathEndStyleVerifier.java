/*
 * Checks numbers against PathEndStyle through one shared INSTANCE.
 */
package com.google.maps.geo.rendering;

final class PathEndStyleVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PathEndStyleVerifier();

    private PathEndStyleVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // Only 0 passes; forNumber gives null otherwise.
        return PathEndStyle.forNumber(number) != null;
    }
}
