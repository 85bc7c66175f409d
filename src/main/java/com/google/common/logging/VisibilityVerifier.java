/*
 * A shared instance that accepts a number only when Visibility.forNumber finds it, so 1, 2 and 3
 * pass and 4 fails.
 */
package com.google.common.logging;

final class VisibilityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new VisibilityVerifier();

    private VisibilityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Visibility.forNumber(number) != null;
    }
}
