/*
 * Singleton check that accepts a number exactly when ViewportType.forNumber maps it to a constant
 * rather than null.
 */
package com.google.maps.gmm.model;

final class ViewportTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ViewportTypeVerifier();

    private ViewportTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ViewportType.forNumber(number) != null;
    }
}
