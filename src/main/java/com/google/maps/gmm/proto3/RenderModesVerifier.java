package com.google.maps.gmm.proto3;

/**
 * Asks RenderModes.forNumber about a number. With no constants declared, every number is rejected.
 */
final class RenderModesVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RenderModesVerifier();

    private RenderModesVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RenderModes.forNumber(number) != null;
    }
}
