/*
 * Treats 0 from forNumber as unknown, which works because neither constant is 0; 1 passes and 3
 * fails.
 */
package com.google.maps.proto.entity;

final class PlaceLabelModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlaceLabelModeVerifier();

    private PlaceLabelModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlaceLabelMode.forNumber(number) != 0;
    }
}
