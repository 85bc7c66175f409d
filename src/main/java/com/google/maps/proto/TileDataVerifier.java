/*
 * A stateless singleton whose a(number) is true only when TileData.forNumber finds a constant, so
 * only for 1.
 */
package com.google.maps.proto;

final class TileDataVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TileDataVerifier();

    private TileDataVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TileData.forNumber(number) != null;
    }
}
