/*
 * A single shared instance that accepts exactly the numbers VisibilityStatus.forNumber resolves,
 * which is only 1.
 */
package com.google.common.logging;

final class VisibilityStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new VisibilityStatusVerifier();

    private VisibilityStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return VisibilityStatus.forNumber(number) != null;
    }
}
