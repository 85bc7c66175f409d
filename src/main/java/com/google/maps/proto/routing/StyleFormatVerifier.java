/*
 * a is true only when StyleFormat.forNumber returns a constant rather than null for the number.
 */
package com.google.maps.proto.routing;

final class StyleFormatVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new StyleFormatVerifier();

    private StyleFormatVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return StyleFormat.forNumber(number) != null;
    }
}
