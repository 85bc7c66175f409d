/*
 * Accepts a number only if TileType.forNumber finds it; since TileType is empty, a() returns false
 * for every input.
 */
package com.google.maps.protos.api;

final class TileTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TileTypeVerifier();

    private TileTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TileType.forNumber(number) != null;
    }
}
