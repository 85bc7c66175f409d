/*
 * Singleton answering through forNumber whether an int names a WorldEncoding constant: a(1) is
 * true, a(7) false.
 */
package com.google.maps.rendering.model;

final class WorldEncodingVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new WorldEncodingVerifier();

    private WorldEncodingVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return WorldEncoding.forNumber(number) != null;
    }
}
