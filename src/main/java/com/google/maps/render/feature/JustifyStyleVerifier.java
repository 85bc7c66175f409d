/*
 * Single shared instance whose a accepts only numbers JustifyStyle.forNumber resolves, so 1 passes
 * and 2 fails.
 */
package com.google.maps.render.feature;

final class JustifyStyleVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new JustifyStyleVerifier();

    private JustifyStyleVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return JustifyStyle.forNumber(number) != null;
    }
}
