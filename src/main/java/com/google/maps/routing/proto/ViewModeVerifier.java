/*
 * Shared INSTANCE; a defers to ViewMode.forNumber, and because that enum has no constants, every
 * number is rejected.
 */
package com.google.maps.routing.proto;

final class ViewModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ViewModeVerifier();

    private ViewModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ViewMode.forNumber(number) != null;
    }
}
