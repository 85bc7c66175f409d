/*
 * Singleton bx whose a(int) is true only for 0 to 3, the numbers PlaceFormat.forNumber maps to
 * non-zero values.
 */
package com.google.au.proto;

final class PlaceFormatVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE;

    static {
        INSTANCE = new PlaceFormatVerifier();
    }

    private PlaceFormatVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return PlaceFormat.forNumber(n) != 0;
    }
}
