/*
 * Accepts an int exactly when GeometrySourceType.forNumber finds a constant for it, so 0 and 1
 * pass and every other value fails.
 */
package com.google.maps.proto;

final class GeometrySourceTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new GeometrySourceTypeVerifier();

    private GeometrySourceTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return GeometrySourceType.forNumber(number) != null;
    }
}
