/*
 * Accepts 0, 1 and 2, since ViewportCameraType has a constant numbered 0; 3 or -1 fail.
 */
package com.google.au.proto.ugc;

final class ViewportCameraTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ViewportCameraTypeVerifier();

    private ViewportCameraTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ViewportCameraType.forNumber(number) != null;
    }
}
