/*
 * a(number) is true for 1, 2 or 3 and false otherwise, since ZoomMode.forNumber returns 0 for any
 * other number.
 */
package com.google.au.proto.maps;

final class ZoomModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ZoomModeVerifier();

    private ZoomModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ZoomMode.forNumber(number) != 0;
    }
}
