/*
 * Singleton accepting only the numbers LayoutAnchor.forNumber resolves, which is just 1.
 */
package com.google.maps.model.label;

final class LayoutAnchorVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LayoutAnchorVerifier();

    private LayoutAnchorVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LayoutAnchor.forNumber(number) != null;
    }
}
