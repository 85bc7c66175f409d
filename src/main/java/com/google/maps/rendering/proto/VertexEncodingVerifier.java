/*
 * Reports whether VertexEncoding.forNumber finds a constant; with that enum empty, every number, 0
 * included, is rejected.
 */
package com.google.maps.rendering.proto;

final class VertexEncodingVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new VertexEncodingVerifier();

    private VertexEncodingVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return VertexEncoding.forNumber(number) != null;
    }
}
