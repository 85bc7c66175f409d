/*
 * Accepts a number exactly when LayoutMode.forNumber finds a constant for it; shared through the
 * single INSTANCE.
 */
package com.google.geo.proto;

final class LayoutModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LayoutModeVerifier();

    private LayoutModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LayoutMode.forNumber(number) != null;
    }
}
