/*
 * Answers true for 0 alone, the one number IconType.forNumber resolves to a constant.
 */
package com.google.maps.gmm.proto2;

final class IconTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new IconTypeVerifier();

    private IconTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return IconType.forNumber(number) != null;
    }
}
