/*
 * Answers whether an int is a RouteFormat number.
 */
package com.google.maps.rendering;

final class RouteFormatVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteFormatVerifier();

    private RouteFormatVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // 0 to 3 pass, 0 included; 4 fails.
        return RouteFormat.forNumber(number) != null;
    }
}
