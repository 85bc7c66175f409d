/*
 * Shared stateless check: a(number) is true only when MapLayer.forNumber finds a constant, which
 * here means only 1.
 */
package com.google.au.proto.maps;

final class MapLayerVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new MapLayerVerifier();

    private MapLayerVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return MapLayer.forNumber(number) != null;
    }
}
